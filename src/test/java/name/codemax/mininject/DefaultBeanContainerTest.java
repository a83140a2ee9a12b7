/*
 * Checks ordering across configurations, first-bean lookup by class or name, and exact-name
 * listing in DefaultBeanContainer.
 */
package name.codemax.mininject;

import java.util.Arrays;

import org.junit.Test;

import name.codemax.mininject.container.impl.DefaultBeanContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DefaultBeanContainerTest {
  /**
   * Configurations run in argument order, so "first" precedes "second". "subtype" is stored under
   * String's own name.
   */
  private final DefaultBeanContainer container = new DefaultBeanContainer(
      c -> c.register(CharSequence.class, ignored -> "first"),
      c -> {
        c.register(CharSequence.class, ignored -> "second");
        c.register(String.class, ignored -> "subtype");
      });

  @Test
  public void getsFirstBeanByClassOrName() {
    assertEquals("first", container.get(CharSequence.class));
    assertEquals("first", container.get(CharSequence.class.getName()));
    // An unregistered class yields null.
    assertNull(container.get(Integer.class));
  }

  @Test
  public void listsBeansUnderExactName() {
    // "subtype" is absent because names must match exactly.
    assertEquals(Arrays.asList("first", "second"), container.list(CharSequence.class));
    // An unknown name gives an empty list, not null.
    assertEquals(Arrays.asList(), container.list(Integer.class.getName()));
  }
}
