/*
 * Turns a dependency typed as Provider<X> into a lazy Provider backed by the container.
 */
package name.codemax.mininject.resolvers;

import java.lang.reflect.Type;

import javax.inject.Provider;

import name.codemax.mininject.container.ListableBeanContainer;
import name.codemax.mininject.util.TypeUtils;

/**
 * Provider属性的Bean注入解析扩展
 */
public class BeanProviderResolver implements BeanResolver {
  @Override
  public <T> T resolveBean(Type parameterType, ListableBeanContainer container) {
    if (Provider.class.getName().equals(TypeUtils.getRawClass(parameterType).getName()) && 1 == TypeUtils.getGenericParametersCount(parameterType)) {
      Class<?> beanClass = TypeUtils.getFirstGeneric(parameterType);
      // Each get call repeats the container lookup, deferring resolution from injection time to
      // use; an absent bean yields null.
      return (T) (Provider) () -> container.get(beanClass);
    }
    return null;
  }
}
