// Stand-in for Minecraft's ServerPlayerGameMode, not the game's code: see README.md.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for Minecraft's ServerPlayerGameMode: a player's right-clicks as the server handles them (host steps). */
public class ServerPlayerGameMode {
	ServerPlayerGameMode(ServerPlayer player) {
	}

	/** useItemOn: a right-click on a block posts RightClickBlock, then the block's use runs unless the event was canceled. */
	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return InteractionResult.PASS;
		BlockState state = level.m_8055_(hit.m_82425_());
		// Only the block's use runs here; the game tries the item on the block if that passes.
		return state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
	}

	/** useItem: a right-click with the held item runs the item's use; the stack it gives back goes in the hand. */
	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (stack.m_41619_())
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		if (result.m_19095_() != stack)
			player.m_8061_(hand == InteractionHand.MAIN_HAND ? net.minecraft.world.entity.EquipmentSlot.MAINHAND : net.minecraft.world.entity.EquipmentSlot.OFFHAND, result.m_19095_());
		return result.m_19089_();
	}
}
