// Stand-in for Forge's FMLClientSetupEvent, not the game's code: see README.md.
package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge's FMLClientSetupEvent. */
public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
