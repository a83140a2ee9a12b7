/*
 * Turns a dependency typed as List<X> into the container's list of X beans.
 */
package name.codemax.mininject.resolvers;

import java.lang.reflect.Type;
import java.util.List;

import name.codemax.mininject.container.ListableBeanContainer;
import name.codemax.mininject.util.TypeUtils;

/**
 * List属性的Bean注入解析扩展
 */
public class BeanListResolver implements BeanResolver {

  @Override
  public <T> T resolveBean(Type parameterType, ListableBeanContainer container) {
    // Compares raw types by class name; a List without exactly one type argument returns null so
    // other resolvers may handle it.
    if (List.class.getName().equals(TypeUtils.getRawClass(parameterType).getName()) && 1 == TypeUtils.getGenericParametersCount(parameterType)) {
      return (T) container.list(TypeUtils.getFirstGeneric(parameterType));
    }
    return null;
  }

}
