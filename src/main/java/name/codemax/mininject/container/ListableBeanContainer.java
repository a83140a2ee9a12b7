package name.codemax.mininject.container;

import java.util.List;

/**
 * 以列表形式获取Bean的扩展
 */
public interface ListableBeanContainer extends BeanContainer {
  /**
   * 获取指定类型的Bean列表
   *
   * @param beanClassName Bean的类全名
   * @param <T>           Bean的类型
   *
   * @return 返回指定的Bean列表
   */
  <T> List<T> list(String beanClassName);

  /**
   * 获取指定类型的Bean列表
   *
   * @param beanClass Bean的对应类型
   * @param <T>       Bean的类型
   *
   * @return 返回指定的Bean列表
   */
  default <T> List<T> list(Class<T> beanClass) {
    // Delegates by fully qualified class name, so the list holds beans registered under that exact
    // name, not subtypes found by assignability.
    return list(beanClass.getName());
  }

}
