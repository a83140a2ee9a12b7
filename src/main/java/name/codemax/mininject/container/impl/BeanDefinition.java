package name.codemax.mininject.container.impl;

import name.codemax.mininject.container.ListableBeanContainer;

/**
 * Bean的定义
 */
interface BeanDefinition<T> {
  /**
   * 获取Bean
   *
   * @param container 推导Bean依赖的IoC容器
   *
   * @return Bean实例
   */
  T getBean(ListableBeanContainer container);
}
