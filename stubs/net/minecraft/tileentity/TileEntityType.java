// Stand-in for Minecraft.
package net.minecraft.tileentity;

import java.util.function.Supplier;

public class TileEntityType<T extends TileEntity> {
  private Supplier<? extends T> factory;

  private TileEntityType(Supplier<? extends T> factory) { this.factory = factory; }
  public T func_200968_a() { return factory.get(); }

  public static class Builder<T extends TileEntity> {
    private Supplier<? extends T> factory;

    private Builder(Supplier<? extends T> factory) { this.factory = factory; }
    /**
     * The blocks are ignored; Minecraft keeps them as this type's valid blocks.
     */
    public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, net.minecraft.block.Block... blocks) { return new Builder<>(factory); }
    public TileEntityType<T> func_206865_a(Object dataFixerType) { return new TileEntityType<>(factory); }
  }
}
