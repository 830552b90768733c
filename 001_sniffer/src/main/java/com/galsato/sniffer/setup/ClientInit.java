/*
 * Binds the registered sniffer entity type to SnifferRenderer; the Fabric environment annotation
 * keeps this initializer to the client side.
 */
package com.galsato.sniffer.setup;

import com.galsato.sniffer.mobs.sniffer.SnifferRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.INSTANCE.register(Registrations.SNIFFER,
				(manager, context) -> {

					// Only the dispatcher is passed on; the context argument is unused.
					return new SnifferRenderer<>(manager);
				});
	}
}
