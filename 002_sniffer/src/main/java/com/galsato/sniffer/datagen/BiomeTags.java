/*
 * Declares biome tag contents for data generation: the constructor binds the provider to a
 * built-in registry under the "sniffer" namespace, and the overridden m_6577_ fills the
 * SnifferMod.HAS_SNIFFERS tag.
 */
package com.galsato.sniffer.datagen;

import com.galsato.sniffer.SnifferMod;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BiomeTags extends TagsProvider<Biome> {
    public BiomeTags(DataGenerator generatorIn, ExistingFileHelper existingFileHelper) {
        super(generatorIn, BuiltinRegistries.f_123865_, "sniffer", existingFileHelper);
    }

    @Override
    public String m_6055_() {
        return "Scorpions";
    }

    @Override
    protected void m_6577_() {
        // The chained m_211101_ calls each add one Biomes key to the builder that m_206424_
        // returns for HAS_SNIFFERS, so the tag gets these two biomes.
        this.m_206424_(SnifferMod.HAS_SNIFFERS).m_211101_(Biomes.f_48176_).m_211101_(Biomes.f_186754_);
    }
}
