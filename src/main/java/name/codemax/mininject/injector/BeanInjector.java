/*
 * Registers beans that are built by calling a public constructor reflectively. configure must run
 * first, because it stores the container and then runs each InjectorConfiguration, and those call
 * bind. bind chooses the constructor once. The factory it registers resolves every parameter each
 * time a bean is built: resolvers are tried in order, then a container lookup by raw class.
 */
package name.codemax.mininject.injector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Arrays;

import javax.inject.Inject;

import name.codemax.mininject.container.ConfigurableBeanContainer;
import name.codemax.mininject.container.ContainerConfiguration;
import name.codemax.mininject.container.ListableBeanContainer;
import name.codemax.mininject.resolvers.BeanListResolver;
import name.codemax.mininject.resolvers.BeanProviderResolver;
import name.codemax.mininject.resolvers.BeanResolver;
import name.codemax.mininject.util.TypeUtils;

/**
 * 通过构造函数自动注入的容器配置
 */
public class BeanInjector implements ContainerConfiguration {
  private final BeanResolver[] resolvers = {new BeanListResolver(), new BeanProviderResolver()};
  private final InjectorConfiguration[] configurations;
  private ConfigurableBeanContainer container;

  /**
   * 以自动注入配置创建
   */
  public BeanInjector(InjectorConfiguration... configurations) {
    this.configurations = configurations;
  }

  @Override
  public void configure(ConfigurableBeanContainer container) {
    this.container = container;
    for (InjectorConfiguration configuration : configurations) {
      configuration.configure(this);
    }
  }

  /**
   * 以实现类的构造函数注册Bean
   */
  public <T> void bind(Class<T> beanClass, Class<? extends T> implClass) {
    Constructor<?>[] constructors = implClass.getConstructors();
    // orElse evaluates constructors[0] eagerly, so a class without public constructors throws
    // ArrayIndexOutOfBoundsException even before filtering matters.
    Constructor<?> chosen = Arrays.stream(constructors).filter(constructor -> constructor.isAnnotationPresent(Inject.class))
        .findFirst().orElse(constructors[0]);
    // Generic types keep type arguments such as List<Plugin>, which the resolvers need to find the
    // element class.
    Type[] types = chosen.getGenericParameterTypes();
    container.register(beanClass, c -> {
      Object[] args = Arrays.stream(types).map(type -> resolve(type, c)).toArray();
      try {
        return beanClass.cast(chosen.newInstance(args));
      } catch (ReflectiveOperationException e) {
        // Exceptions thrown by the constructor arrive as InvocationTargetException, which this
        // wraps like any other reflection failure.
        throw new IllegalStateException(e);
      }
    });
  }

  /**
   * The first non-null resolver result wins. Otherwise the container lookup returns null when
   * nothing is registered, as for ArrayList<Plugin> in the tests.
   */
  private Object resolve(Type type, ListableBeanContainer c) {
    for (BeanResolver resolver : resolvers) {
      Object bean = resolver.resolveBean(type, c);
      if (bean != null) {
        return bean;
      }
    }
    return c.get(TypeUtils.getRawClass(type));
  }
}
