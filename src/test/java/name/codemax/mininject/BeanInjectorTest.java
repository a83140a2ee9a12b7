/*
 * Checks constructor injection through BeanInjector on a DefaultBeanContainer: the choice of the
 * @Inject constructor, first-bean lookup, exact-type list injection, and lazy Provider lookup.
 */
package name.codemax.mininject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.junit.Test;

import name.codemax.mininject.container.impl.DefaultBeanContainer;
import name.codemax.mininject.injector.BeanInjector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BeanInjectorTest {
  public interface Plugin {
  }

  public static class First implements Plugin {
  }

  public static class Second implements Plugin {
  }

  public static class Host {
    final Plugin plugin;
    final List<Plugin> plugins;
    final ArrayList<Plugin> arrayList;
    final Provider<String> name;

    @Inject
    public Host(Plugin plugin, List<Plugin> plugins, ArrayList<Plugin> arrayList, Provider<String> name) {
      this.plugin = plugin;
      this.plugins = plugins;
      this.arrayList = arrayList;
      this.name = name;
    }
  }

  /**
   * Two Plugin implementations bound in order, so First is registered before Second. Host is bound
   * to itself.
   */
  private final DefaultBeanContainer container = new DefaultBeanContainer(new BeanInjector(injector -> {
    injector.bind(Plugin.class, First.class);
    injector.bind(Plugin.class, Second.class);
    injector.bind(Host.class, Host.class);
  }));
  /**
   * Built during field initialisation, so each test instance gets its own container and Host.
   */
  private final Host host = container.get(Host.class);

  @Test
  public void injectsThroughInjectConstructor() {
    // A single Plugin parameter receives the first registration.
    assertTrue(host.plugin instanceof First);
  }

  @Test
  public void injectsEveryBeanIntoExactList() {
    assertEquals(2, host.plugins.size());
    assertTrue(host.plugins.get(0) instanceof First);
    assertTrue(host.plugins.get(1) instanceof Second);
    // The test expects list injection only for List itself, and ArrayList has no registration, so
    // this parameter is null.
    assertNull(host.arrayList);
  }

  @Test
  public void providerLooksUpOnEachGet() {
    // The Provider looks the bean up on every get, so it returns null before String is registered
    // and the value after.
    assertNull(host.name.get());
    container.register(String.class, c -> "later");
    assertEquals("later", host.name.get());
  }
}
