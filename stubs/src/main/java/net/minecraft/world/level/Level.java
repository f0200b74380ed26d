// Stand-in for Minecraft's Level, not the game's code: see README.md.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Level: block states kept per position (air elsewhere), entities, game
 * time, and the sounds and explosions that happened in it (recorded).
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final List<String> sounds = new ArrayList<>();
	private final List<Explosion> explosions = new ArrayList<>();
	protected long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public long m_46467_() {
		return gameTime;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions outside the build height also read as plain air here, where the game
		// gives void air.
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: no neighbour updates, block callbacks or light changes as in the
		// game.
		if (!m_46749_(pos))
			return false;
		if (state.m_60795_() && state.m_60734_() == Blocks.f_50016_)
			return blocks.remove(pos) != null;
		return blocks.put(pos, state) != state;
	}

	/** destroyBlock: the block becomes air; the stand-in has no loot tables, so nothing drops. */
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		if (m_8055_(pos).m_60795_())
			return false;
		// Waterlogged blocks leave air, not water, here, and no break effects play, unlike the
		// game.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_46749_(BlockPos pos) {
		// Same range for every dimension and no horizontal limit here; in the game the Nether's is
		// 0 to 256.
		return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
	}

	/** hasNeighborSignal: a redstone block or redstone torch stands next to the position. */
	public boolean m_276867_(BlockPos pos) {
		for (Direction direction : Direction.values()) {
			ResourceLocation id = ForgeRegistries.BLOCKS.getKey(m_8055_(pos.m_121945_(direction)).m_60734_());
			if (id != null && (id.equals(new ResourceLocation("redstone_block")) || id.equals(new ResourceLocation("redstone_torch"))))
				return true;
		}
		return false;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Takes a discarded entity out of the level. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && entity.m_20191_().m_82381_(box))
				found.add(entity);
		return found;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + "@" + pos.m_123341_() + "," + pos.m_123342_() + "," + pos.m_123343_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound + "@" + (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z));
	}

	/** The sounds played here, as "sound@x,y,z", oldest first (recorded by the stand-in). */
	public List<String> playedSounds() {
		return sounds;
	}

	/** explode: every breakable block within the radius becomes air. */
	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(x, y, z, radius, interaction);
		explosions.add(explosion);
		if (m_5776_() || interaction == ExplosionInteraction.NONE)
			return explosion;
		// Unlike the game's ray-cast blast, every block in the sphere with non-negative destroy
		// time is cleared regardless of resistance; no entity is hurt and nothing drops.
		int r = (int) Math.ceil(radius);
		BlockPos center = BlockPos.m_274561_(x, y, z);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = center.m_7918_(dx, dy, dz);
					double ddx = pos.m_123341_() + 0.5 - x, ddy = pos.m_123342_() + 0.5 - y, ddz = pos.m_123343_() + 0.5 - z;
					BlockState state = m_8055_(pos);
					if (ddx * ddx + ddy * ddy + ddz * ddz <= radius * radius && !state.m_60795_() && state.m_60734_().getDestroyTime() >= 0)
						m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
		return explosion;
	}

	/** The explosions set off here, oldest first (recorded by the stand-in). */
	public List<Explosion> explosions() {
		return explosions;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
