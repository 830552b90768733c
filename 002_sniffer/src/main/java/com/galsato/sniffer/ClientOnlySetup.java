/*
 * Registers client-only rendering for the sniffer entity on the mod event bus, first its model
 * layer definition and then its renderer. Forge calls these static handlers because the class
 * itself is subscribed.
 */
package com.galsato.sniffer;

import com.galsato.sniffer.mobs.sniffer.SnifferModel;
import com.galsato.sniffer.mobs.sniffer.SnifferRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, and MOD is the bus these
 * registration events are posted on.
 */
@Mod.EventBusSubscriber(modid = "sniffer", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientOnlySetup {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(SnifferModel.LAYER_LOCATION, SnifferModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerEntityRenderer(final EntityRenderersEvent.RegisterRenderers event) {
        // SNIFFER.get() needs the entity type registry to be filled, which it is by the time this
        // event fires.
        event.registerEntityRenderer(SnifferMod.SNIFFER.get(), SnifferRenderer::new);
    }
}
