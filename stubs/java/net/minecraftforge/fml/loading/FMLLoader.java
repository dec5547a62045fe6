// Stand-in for Forge's mod loader: finds and starts the mod, then runs `client` (the default) or `data OUT`.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import com.google.gson.*;
import com.mojang.authlib.GameProfile;

import it.unimi.dsi.fastutil.ints.*;
import mezz.jei.api.*;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class FMLLoader {
    // Both modes run on the client dist, as Forge's runData does, so client-only subscribers are registered too.
    private static final Dist DIST = Dist.CLIENT;
    public static final RecipeManager RECIPES = new RecipeManager();
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static final List<IModPlugin> JEI_PLUGINS = new ArrayList<>();
    public static String modId;
    public static Object mod;
    public static PluginLoader jei;
    public static ServerLevel level;
    public static ServerPlayer player;
    private static boolean clientLoaded;

    public static void main(String[] args) {
        if (args.length > 1 && args[0].equals("data")) {
            List<Path> written = data(Path.of(args[1]));
            written.forEach(System.out::println);
            System.out.println("Data generation wrote " + written.size() + " files");
        } else {
            client();
            summary().forEach(System.out::println);
        }
    }

    private static synchronized void load() {
        if (mod != null) return;
        Blocks.AIR.m_49966_();
        Items.AIR.m_5456_();
        try {
            URL toml = FMLLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            // Only the first modId in mods.toml is read here, while Forge loads every mod a
            // mods.toml lists.
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
            modId = id.find() ? id.group(1) : null;
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    // Classes are loaded by name here to read their annotations, while Forge reads
                    // annotations from scan data.
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, FMLLoader.class.getClassLoader()));
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) mod = type.getConstructor().newInstance();
            }
            if (mod == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class on the classpath");
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(DIST)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
                }
                if (type.isAnnotationPresent(JeiPlugin.class)) JEI_PLUGINS.add((IModPlugin) type.getConstructor().newInstance());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.all());
        registries.sort((a, b) -> Integer.compare(order(a), order(b)));
        registries.forEach(registry -> MOD_BUS.post(new RegisterEvent(registry.getRegistryKey())));
        MOD_BUS.post(new EntityAttributeCreationEvent());
        // Posted once on this thread here, while Forge dispatches setup events to mods in
        // parallel.
        MOD_BUS.post(new FMLCommonSetupEvent());
    }

    private static int order(ForgeRegistry<?> registry) {
        return registry == ForgeRegistries.BLOCKS ? 0 : registry == ForgeRegistries.ITEMS ? 1 : 2;
    }

    public static synchronized void client() {
        if (!clientLoaded) {
            clientLoaded = true;
            load();
            MOD_BUS.post(new FMLClientSetupEvent());
            RECIPES.load(resources("data", "recipes"));
            TagLoader.load(resources("data", "tags/blocks"));
            LootModifierManager.load(resources("data", "loot_modifiers"));
            resources("assets", "lang").forEach((id, json) -> {
                // Only en_us strings are loaded here, while Minecraft loads the selected language
                // over en_us.
                if (id.m_135815_().equals("en_us")) json.getAsJsonObject().entrySet().forEach(e -> I18n.put(e.getKey(), e.getValue().getAsString()));
            });
            for (VillagerProfession profession : VillagerProfession.ALL) {
                Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
                // Each profession starts with five empty levels here, while Forge fills them with
                // the vanilla trades before posting the event.
                for (int tradeLevel = 1; tradeLevel <= 5; tradeLevel++) trades.put(tradeLevel, new ArrayList<>());
                MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
                VillagerTrades.TRADES.put(profession, trades);
            }
            ForgeRegistry.of(Registries.f_279569_).getValues().forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters()));
        }
        ClientLevel clientLevel = new ClientLevel(RECIPES);
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Dev");
        new Minecraft(clientLevel, new Player(clientLevel, profile));
        level = new ServerLevel(RECIPES);
        level.client = clientLevel;
        player = new ServerPlayer(level, profile);
        jei = PluginLoader.load(JEI_PLUGINS);
    }

    public static List<Path> data(Path out) {
        load();
        DataGenerator generator = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(generator));
        return generator.run();
    }

    // Every JSON file under <type>/<namespace>/<folder> in the classpath's folders, by namespace and path.
    public static Map<ResourceLocation, JsonElement> resources(String type, String folder) {
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(FMLLoader.class.getClassLoader().getResources(type))) {
                // Only folder entries of the classpath are read and jars are skipped here, while
                // Minecraft's resource manager reads both.
                try (Stream<Path> files = url.getProtocol().equals("file") ? Files.walk(Path.of(url.toURI())) : Stream.empty()) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                        String[] path = Path.of(url.toURI()).relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/").split("/", 2);
                        if (!path[1].startsWith(folder + "/")) continue;
                        String name = path[1].substring(folder.length() + 1);
                        found.put(new ResourceLocation(path[0], name.substring(0, name.length() - 5)), JsonParser.parseString(Files.readString(file)));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static List<String> summary() {
        List<String> lines = new ArrayList<>(List.of("Loaded mod " + modId + " (" + mod.getClass().getName() + ")"));
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            List<String> ids = registry.ids().stream().filter(k -> k.m_135827_().equals(modId)).map(ResourceLocation::m_135815_).toList();
            if (!ids.isEmpty()) lines.add("  " + registry.getRegistryKey().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        ForgeRegistry.of(Registries.f_279569_).getValues().forEach(tab -> lines.add("Creative tab \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems().size() + " entries"));
        lines.add("Recipes: " + RECIPES.size() + "; block tags: " + TagLoader.size() + "; global loot modifiers: " + LootModifierManager.getAllLootMods().size());
        VillagerTrades.TRADES.forEach((profession, trades) -> lines.add("Trades for " + profession.name() + ", levels 1 to 5: "
                + List.of(1, 2, 3, 4, 5).stream().map(tradeLevel -> trades.get((int) tradeLevel).size()).toList()));
        lines.add("JEI categories: " + jei.describe());
        return lines;
    }
}
