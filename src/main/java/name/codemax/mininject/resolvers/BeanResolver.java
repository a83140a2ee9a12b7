package name.codemax.mininject.resolvers;

import java.lang.reflect.Type;

import name.codemax.mininject.container.ListableBeanContainer;

/**
 * Bean的解析扩展，适合组合Bean的解析逻辑
 */
public interface BeanResolver {
  /**
   * 指定类型的Bean解析
   *
   * @param parameterType 依赖的类型
   * @param container     IoC容器
   * @param <T>           Bean的类型
   *
   * @return 待注入的Bean，如果返回null，则表示该解析器不处理此类型
   */
  <T> T resolveBean(Type parameterType, ListableBeanContainer container);
}
