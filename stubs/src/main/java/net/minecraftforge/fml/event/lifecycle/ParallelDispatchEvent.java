// Stand-in for Forge's ParallelDispatchEvent, not the game's code: see README.md.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's ParallelDispatchEvent: work handed to enqueueWork runs on the loading thread. */
public class ParallelDispatchEvent extends Event {
	/**
	 * Runs the work at once on the caller's thread; Forge queues it for the main thread.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
