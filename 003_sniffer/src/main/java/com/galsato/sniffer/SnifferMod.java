/*
 * Sets up the mod when Fabric calls onInitialize. It registers configs and items, adds the spawn
 * egg and egg to two item groups, and gives Registrations.SNIFFER its default attributes from
 * Sniffer.createAttributes(). It then adds a natural spawn for that entity in each configured
 * biome whose name parses. getBiome turns one entry of the comma-separated config string into a
 * biome registry key, or returns null when the name does not parse.
 */
package com.galsato.sniffer;

import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.galsato.sniffer.setup.Registrations;
import com.galsato.sniffer.setup.config.ModConfigs;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1429;
import net.minecraft.class_1959;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class SnifferMod implements ModInitializer {
    public static final String MODID = "sniffer";
    @Override
    public void onInitialize() {
        // This runs before the loop below reads ModConfigs, and item registration runs before the
        // Registrations fields are handed to the events and registries.
        ModConfigs.registerConfigs();
        Registrations.registerModItems();

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(content -> content.method_45421(Registrations.SNIFFER_SPAWN_EGG));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(content -> content.method_45421(Registrations.SNIFFER_EGG));
        FabricDefaultAttributeRegistry.register(Registrations.SNIFFER, Sniffer.createAttributes());

        // The config holds a comma-separated list of biome ids to spawn in
        String[] spawnInBiomesList = ModConfigs.BIOMES.split(",");
        // getBiome trims each entry, so "a:b, c:d" yields keys for a:b and c:d. An entry that
        // fails to parse is skipped and does not stop the loop.
        for (String biome : spawnInBiomesList) {
            if (getBiome(biome) != null) {
                if (BiomeSelectors.includeByKey(getBiome(biome)) != null) {
                    BiomeModifications.addSpawn(BiomeSelectors.includeByKey(getBiome(biome)), class_1311.field_6294, Registrations.SNIFFER, ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX);
                }
            }
        }
        class_1317.method_20637(Registrations.SNIFFER, class_1317.class_1319.field_19350, class_2902.class_2903.field_13203, class_1429::method_20663);
    }
    @Nullable
    public static class_5321<class_1959> getBiome(String name) {
        class_2960 id = class_2960.method_12829(name.trim());
        return id == null ? null : class_5321.method_29179(class_7924.field_41236, id);
    }
}
