/*
 * Entry point of the sniffer mod. It declares deferred registers for entities, blocks, items and
 * biome-modifier codecs, and its constructor attaches each one to the mod event bus. The static
 * fields queue the sniffer entity, the egg block, its block item, a spawn egg, and the
 * has_sniffers biome tag key that BiomeModifierTest uses; they run at class initialization, before
 * the constructor. The constructor also registers TestModifier's codec under the name sniffers.
 * The nested CommonSetup handlers supply the entity's attributes and register its spawn placement.
 */
package com.galsato.sniffer;

import com.galsato.sniffer.block.SnifferEggBlock;
import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("sniffer")
public class SnifferMod {
    public static final String MODID = "sniffer";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * Private; its single entry, added in the constructor, is the serializer that
     * BiomeModifierTest.TestModifier.SERIALIZER looks up by the same id.
     */
    private static final DeferredRegister<Codec<? extends BiomeModifier>> SPAWNS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MODID);

    public SnifferMod() {
        ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());

        SPAWNS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // The name sniffers must match the path of BiomeModifierTest.ADD_FEATURES_TO_BIOMES_RL.
        // Adding the entry after the bus attach still works, because entries added before the
        // registry event fires are picked up.
        SPAWNS.register("sniffers", BiomeModifierTest.TestModifier::makeCodec);
    }

    /**
     * Key sniffer:has_sniffers; BiomeModifierTest wraps it in a named holder set, so the biomes
     * that spawn sniffers are whatever this tag lists.
     */
    public static final TagKey<Biome> HAS_SNIFFERS = TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(MODID, "has_sniffers"));

    /**
     * Registered in the CREATURE category, which is the category that TestModifier files the spawn
     * entry under when it adds it to a biome.
     */
    public static final RegistryObject<EntityType<Sniffer>> SNIFFER = ENTITIES.register("sniffer", () -> {
        return EntityType.Builder.m_20704_(Sniffer::new, MobCategory.CREATURE).m_20720_() .m_20699_(1.75F, 1.75F)
        .m_20702_(8).m_20712_("sniffer");
    });

    public static final RegistryObject<Block> SNIFFER_EGG_BLOCK = BLOCKS.register("sniffer_egg",()->new SnifferEggBlock(BlockBehaviour.Properties
            .m_60944_(Material.f_76286_, MaterialColor.f_76364_).m_60988_().m_60977_().m_60978_(0.5f).m_60918_(SoundType.f_56743_).m_60977_()
            .m_60955_()));

    /**
     * The two hex values are the egg's base and spot colours. Passing the RegistryObject rather
     * than the entity type lets the type be resolved later, after entities are registered.
     */
    public static final RegistryObject<Item> SNIFFER_SPAWN_EGG = ITEMS.register("sniffer_spawn_egg",()->new ForgeSpawnEggItem(SNIFFER, 0x63676F, 0xCDF364,
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * SNIFFER_EGG_BLOCK.get() sits inside the supplier, so it runs during item registration, which
     * comes after block registration; calling it at class initialization would fail.
     */
    public static final RegistryObject<Item> SNIFFER_EGG_ITEM = ITEMS.register("sniffer_egg", () -> new BlockItem(SnifferMod.SNIFFER_EGG_BLOCK.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));


    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public class CommonSetup {
        @SubscribeEvent
        public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
            // A living entity type cannot be spawned without an attribute entry supplied through
            // this event; the attributes here come from Sniffer.createAttributes().
            event.put(SNIFFER.get(), Sniffer.createAttributes().m_22265_());
        }

        @SubscribeEvent
        public static void registerEntities(FMLCommonSetupEvent event) {
            // Common-setup handlers run in parallel across mods, so the placement registration is
            // queued with enqueueWork, which runs it on the main thread.
            event.enqueueWork(() -> {
                registerSpawnPlacements();

            });
        }

        private static void registerSpawnPlacements() {
            // Registers the sniffer with no placement restriction, using the motion-blocking
            // heightmap that ignores leaves and Animal's spawn predicate. This must run once per
            // type, because a second registration for the same type is rejected.
            SpawnPlacements.m_21754_(SNIFFER.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_);
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public class ForgeSetup {
    }

}
