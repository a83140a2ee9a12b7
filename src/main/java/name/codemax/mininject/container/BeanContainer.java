package name.codemax.mininject.container;

/**
 * 容器顶层接口，提供获取Bean的方法
 */
public interface BeanContainer {
  /**
   * 获取指定类型的Bean
   *
   * @param beanClassName Bean的类名
   * @param <T>           Bean的类型
   *
   * @return 返回对应Bean的实例，如果没有找到则返回null
   */
  <T> T get(String beanClassName);

  /**
   * 获取指定类型的Bean
   *
   * @param beanClass Bean的对应类型
   * @param <T>       Bean的类型
   *
   * @return 返回对应Bean的实例，如果没有找到则返回null
   */
  default <T> T get(Class<T> beanClass) {
    // Lookup is by fully qualified class name, so two distinct classes with the same name from
    // different class loaders resolve to the same bean.
    return get(beanClass.getName());
  }

}
