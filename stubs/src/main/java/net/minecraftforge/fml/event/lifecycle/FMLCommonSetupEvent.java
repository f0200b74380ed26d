// Stand-in for Forge's FMLCommonSetupEvent, not the game's code: see README.md.
package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge's FMLCommonSetupEvent. */
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
