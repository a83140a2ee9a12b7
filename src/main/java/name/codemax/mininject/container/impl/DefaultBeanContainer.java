/*
 * Keeps bean factories under the full class name they were registered with, in registration order.
 * The constructor runs each configuration in turn, and these fill the map through register. Later,
 * get builds a bean from the first definition under a name, and list builds one from every
 * definition under it. Both pass this container to the definitions so that factories can look up
 * their own dependencies.
 */
package name.codemax.mininject.container.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import name.codemax.mininject.container.ConfigurableBeanContainer;
import name.codemax.mininject.container.ContainerConfiguration;
import name.codemax.mininject.container.ListableBeanContainer;

/**
 * 默认的IoC容器
 */
public class DefaultBeanContainer implements ConfigurableBeanContainer, ListableBeanContainer {
  /**
   * A name has a key only after its first registration, and its list keeps registration order.
   */
  private final Map<String, List<BeanDefinition<?>>> definitions = new HashMap<>();

  /**
   * 按顺序应用容器配置
   */
  public DefaultBeanContainer(ContainerConfiguration... configurations) {
    for (ContainerConfiguration configuration : configurations) {
      configuration.configure(this);
    }
  }

  @Override
  public <T> void register(Class<T> beanClass, Function<ListableBeanContainer, ? extends T> factory) {
    // The method reference adapts the factory to a BeanDefinition. Repeated registrations are
    // appended, so for get the earliest one wins.
    definitions.computeIfAbsent(beanClass.getName(), name -> new ArrayList<>()).add(factory::apply);
  }

  @Override
  public <T> T get(String beanClassName) {
    List<BeanDefinition<?>> list = definitions.get(beanClassName);
    // An unregistered name gives null. The unchecked cast means a wrong T fails only where the
    // caller uses the result.
    return list == null ? null : (T) list.get(0).getBean(this);
  }

  @Override
  public <T> List<T> list(String beanClassName) {
    // Matching is by exact name only, so a bean registered under String is not listed under
    // CharSequence.
    return definitions.getOrDefault(beanClassName, Collections.emptyList()).stream()
        .map(definition -> (T) definition.getBean(this)).collect(Collectors.toList());
  }
}
