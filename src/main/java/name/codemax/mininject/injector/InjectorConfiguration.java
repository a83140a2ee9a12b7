package name.codemax.mininject.injector;

/**
 * 自动注入配置
 */
public interface InjectorConfiguration {
  /**
   * 配置使用，无需处理结果
   *
   * @param injector 自动注入的配置IoC容器注入工具
   */
  void configure(BeanInjector injector);

}
