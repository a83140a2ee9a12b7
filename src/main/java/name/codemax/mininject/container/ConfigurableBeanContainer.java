package name.codemax.mininject.container;

import java.util.function.Function;

/**
 * 可配置的IoC容器
 */
public interface ConfigurableBeanContainer {
  /**
   * 以类全名注册Bean，工厂以推导依赖的IoC容器创建Bean，同名的多次注册按顺序保留
   */
  <T> void register(Class<T> beanClass, Function<ListableBeanContainer, ? extends T> factory);
}
