/*
 * Deferred register for container types, holding the coffee machine's type.
 * IForgeContainerType.create builds that type from a factory that also receives a buffer. The
 * client-side container can therefore be built from extra data sent when the GUI opens.
 */
package com.example.multicorehelpercoffee.registry;

import com.example.multicorehelpercoffee.container.CoffeeMachineContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModContainers {
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "multicorehelper_coffee");

    public static final RegistryObject<ContainerType<CoffeeMachineContainer>> COFFEE_MACHINE = CONTAINERS.register("coffee_machine",
        () -> IForgeContainerType.create(CoffeeMachineContainer::new));
}
