package name.codemax.mininject.container;

/**
 * 容器配置
 */
public interface ContainerConfiguration {

  /**
   * 配置使用，无需处理结果
   *
   * @param container 小型容器的配置IoC容器
   */
  void configure(ConfigurableBeanContainer container);
}
