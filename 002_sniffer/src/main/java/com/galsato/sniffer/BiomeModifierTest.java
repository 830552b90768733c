/*
 * Generates, during data generation, a JSON biome modifier that adds sniffer spawn entries to
 * biomes in the SnifferMod.HAS_SNIFFERS tag, and defines the TestModifier record that this JSON
 * describes. onGatherData builds one TestModifier and registers two providers: the BiomeTags
 * provider and an anonymous provider. The anonymous provider encodes the modifier with
 * BiomeModifier.DIRECT_CODEC through registry-aware JSON ops and writes it to a path built from
 * the mod id and the biome-modifier registry id. When the game loads, TestModifier.modify adds the
 * spawn entry in the ADD phase. codec() looks up the serializer that SnifferMod registers under
 * the name sniffers, so that registration must exist before codec() is called.
 */
package com.galsato.sniffer;

import com.google.gson.JsonElement;
import com.galsato.sniffer.datagen.BiomeTags;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "sniffer", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeModifierTest {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "sniffer";
    /**
     * Its path, sniffers, must equal the name SnifferMod passes to SPAWNS.register, because
     * TestModifier.SERIALIZER resolves the serializer by this id.
     */
    public static final ResourceLocation ADD_FEATURES_TO_BIOMES_RL = new ResourceLocation(MODID, "sniffers");
    public static final String SPAWN_SNIFFER = "spawn_sniffer";

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        final DataGenerator generator = event.getGenerator();
        final Path outputFolder = generator.m_123916_();

        // Registry-aware ops let the tag-based holder set be encoded as a tag reference instead of
        // inline biomes, and the same ops supply the registry lookup for the named holder set
        // below.
        final RegistryOps<JsonElement> ops = RegistryOps.m_206821_(JsonOps.INSTANCE, RegistryAccess.f_123049_.get());

        final String directory = PackType.SERVER_DATA.m_10305_();
        final ResourceLocation biomeModifiersRegistryID = ForgeRegistries.Keys.BIOME_MODIFIERS.m_135782_();
        // Joins five segments with slashes: the server-data pack directory, the mod id, the two
        // parts of the biome-modifier registry id, and spawn_sniffer.json. The same string also
        // labels the encode error message.
        final String biomeModifierPathString = String.join("/", directory, MODID, biomeModifiersRegistryID.m_135827_(), biomeModifiersRegistryID.m_135815_(), SPAWN_SNIFFER + ".json");


        final Path biomeModifierPath = outputFolder.resolve(biomeModifierPathString);

        // The spawn entry has weight 5, minimum count 0 and maximum count 1. The holder set is
        // named by SnifferMod.HAS_SNIFFERS and uses the same registry key that built that tag, so
        // which biomes match comes from the tag's contents rather than being fixed here.
        BiomeModifier snifferSpawnModifier = new TestModifier(
                new HolderSet.Named<>(ops.m_206826_(Registry.f_122885_).get(), SnifferMod.HAS_SNIFFERS),
                new MobSpawnSettings.SpawnerData(SnifferMod.SNIFFER.get(), 5, 0, 1));

        // Generate the modifier file
        if (event.includeServer()) {
            BiomeTags provider = new BiomeTags(generator, event.getExistingFileHelper());
            generator.m_236039_(true, provider);
        }

        // Unlike the tag provider, which is skipped entirely when server data is excluded, this
        // provider is always registered and receives includeServer() as its flag.
        generator.m_236039_(event.includeServer(), new DataProvider() {
            @Override
            public void m_213708_(CachedOutput cache) throws IOException {
                // resultOrPartial logs any encode error together with the target path and still
                // yields a partial result if the codec produced one; ifPresent then writes only
                // when some JSON exists.
                BiomeModifier.DIRECT_CODEC.encodeStart(ops, snifferSpawnModifier)
                        .resultOrPartial(msg-> BiomeModifierTest.LOGGER.error("Failed to encode {}: {}", biomeModifierPathString, msg))
                        .ifPresent(json -> {
                            try {
                                DataProvider.m_236072_(cache, json, biomeModifierPath);
                            }
                            catch (
                                    IOException e) {
                                // The lambda cannot throw a checked exception, so a failed write
                                // is wrapped in UncheckedIOException so that it propagates out of
                                // this method.
                                throw new UncheckedIOException(e);
                            }
                        });
            }

            @Override
            public String m_6055_() {
                return "sniffer data provider";
            }
        });


    }

    public record TestModifier(HolderSet<Biome> biomes, MobSpawnSettings.SpawnerData spawn) implements BiomeModifier {

        /**
         * Resolved lazily by id in the biome-modifier serializer registry, so get() succeeds only
         * after SnifferMod's SPAWNS has registered the codec under the same id.
         */
        private static final RegistryObject<Codec<? extends BiomeModifier>> SERIALIZER = RegistryObject.create(ADD_FEATURES_TO_BIOMES_RL,
                ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MODID);

        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // Restricting the addition to the ADD phase means the spawn entry is added once per
            // matching biome, even though modify is called for each phase.
            if (phase == Phase.ADD && this.biomes.m_203333_(biome)) {
                // Add the spawn entry to the matching biome under the entity's mob category
                builder.getMobSpawnSettings().m_48376_(spawn.f_48404_.m_20674_(), spawn);
            }
        }

        @Override
        public Codec<? extends BiomeModifier> codec() {
            return SERIALIZER.get();
        }

        /**
         * The field names biomes and spawn are the keys in the generated JSON, because
         * DIRECT_CODEC dispatches to this codec; renaming them stops previously generated files
         * from decoding.
         */
        public static Codec<TestModifier> makeCodec() {
            return RecordCodecBuilder.create(builder -> builder.group(
                    Biome.f_47432_.fieldOf("biomes").forGetter(TestModifier::biomes),
                    MobSpawnSettings.SpawnerData.f_48403_.fieldOf("spawn").forGetter(TestModifier::spawn)
            ).apply(builder, TestModifier::new));
        }
    }
}
