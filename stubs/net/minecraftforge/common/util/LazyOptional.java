// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
  private Supplier<T> supplier;
  private boolean valid = true;

  private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
  public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
  @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
  public boolean isPresent() { return valid && supplier != null; }
  /**
   * Calls the supplier on each read; Forge keeps the first result.
   */
  public T orElse(T other) { return isPresent() ? supplier.get() : other; }
  public void invalidate() { valid = false; }
}
