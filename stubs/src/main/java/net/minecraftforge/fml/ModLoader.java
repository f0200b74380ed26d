// Stand-in for Forge's ModLoader, not the game's code: see README.md.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for Forge's ModLoader (host step). Finds each mod on the classpath by its
 * META-INF/mods.toml, constructs its @Mod class with a mod bus, registers its
 * @Mod.EventBusSubscriber classes (client ones too: the stand-in is client and integrated server in
 * one), then fires the registry events, the creative tab event, RegisterCapabilitiesEvent,
 * FMLCommonSetupEvent and FMLClientSetupEvent.
 */
public class ModLoader {
	private static final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

	public static synchronized void loadMods() {
		if (!modBuses.isEmpty())
			return;
		Bootstrap.m_135870_();
		ClassLoader loader = ModLoader.class.getClassLoader();
		try {
			Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				List<String> ids = new ArrayList<>();
				try (InputStream in = toml.openStream()) {
					Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (m.find())
						ids.add(m.group(1));
				}
				List<Class<?>> classes = new ArrayList<>();
				for (String name : classNames(toml))
					classes.add(Class.forName(name, false, loader));
				for (String modId : ids)
					construct(modId, classes);
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Cannot load mods", e);
		}
		// RegisterEvent goes out only for these six registries, one registry after another on each
		// mod bus. Forge fires it for every registry.
		List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.FEATURES, ForgeRegistries.MENU_TYPES);
		for (IForgeRegistry<?> registry : registries)
			modBuses.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
		modBuses.values().forEach(bus -> bus.post(new CreativeModeTabEvent.Register()));
		modBuses.values().forEach(bus -> bus.post(new RegisterCapabilitiesEvent()));
		// The setup events are posted on this thread, one mod bus after another. Forge dispatches
		// these events to mods in parallel.
		modBuses.values().forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		modBuses.values().forEach(bus -> bus.post(new FMLClientSetupEvent()));
	}

	private static void construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
		IEventBus modBus = new EventBus();
		modBuses.put(modId, modBus);
		ModList.get().getModIds().add(modId);
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) {
				FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
				type.getConstructor().newInstance();
				FMLJavaModLoadingContext.setCurrent(null);
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
	}

	/** The mod bus of a loaded mod, for the host's own lifecycle events. */
	public static IEventBus getModEventBus(String modId) {
		return modBuses.get(modId);
	}

	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.endsWith("module-info.class")).forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String rel = root.relativize(p).toString();
					names.add(rel.substring(0, rel.length() - 6).replace(java.io.File.separatorChar, '.'));
				});
			}
		}
		return names;
	}
}
