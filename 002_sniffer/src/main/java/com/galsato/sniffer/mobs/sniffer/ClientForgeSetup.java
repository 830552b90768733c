/*
 * Runs on every player render on the client, looking at the rendered player and at whether it
 * rides a Sniffer.
 */
package com.galsato.sniffer.mobs.sniffer;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * FORGE is the bus RenderPlayerEvent is posted on, not the mod bus.
 */
@Mod.EventBusSubscriber(modid = "sniffer", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientForgeSetup {


    @SubscribeEvent
    public static void onRenderPlayer(final RenderPlayerEvent event) {

        Player player = event.getEntity();

        if (player.m_20365_(player))
        {
        }

        // The pattern binds sniffer only when the vehicle is a Sniffer, so a null or other vehicle
        // is skipped.
        if (player.m_20160_() && player.m_20202_() instanceof Sniffer sniffer)
        {
            if (player.m_20197_().get(0) instanceof Player passenger)
            {

            }

        }

    }

}
