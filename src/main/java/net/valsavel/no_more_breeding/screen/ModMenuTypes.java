/*
 * Registers the polishing station's menu type as "polishing_menu". IForgeMenuType.create builds it
 * around the constructor that takes a FriendlyByteBuf, so the client rebuilds the menu from the
 * extra data sent when the screen opens.
 */
package net.valsavel.no_more_breeding.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "no_more_breeding");

    public static final RegistryObject<MenuType<PolishingStationMenu>> POLISHING_MENU = MENUS.register("polishing_menu",
            () -> IForgeMenuType.create(PolishingStationMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
