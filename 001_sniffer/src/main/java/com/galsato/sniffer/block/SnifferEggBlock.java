/*
 * Egg block whose state holds a hatch stage (HATCH) and an egg count (EGGS). Each method_9514 call
 * that passes shouldHatchProgress raises HATCH by one, and at MAX_HATCH_LEVEL the next pass
 * removes the block and spawns one Sniffer per egg. Entities that breaksEgg accepts can break it
 * through tryBreakEgg: 1 in 100 from method_9591, 1 in 3 from method_9554. isSand returns true for
 * every input, so the sand checks never block hatching.
 */
package com.galsato.sniffer.block;

import com.galsato.sniffer.mobs.sniffer.Sniffer;
import com.galsato.sniffer.setup.Registrations;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SnifferEggBlock extends class_2346 {
    public static final int MAX_HATCH_LEVEL = 2;
    /**
     * With both limits at 1, EGGS stays 1 in every state this class builds: breakEgg always
     * removes the block, and placing another egg never raises the count.
     */
    public static final int MIN_EGGS = 1;
    public static final int MAX_EGGS = 1;
    public static final class_2758 HATCH = class_2741.field_12530;
    public static final class_2758 EGGS = class_2741.field_12509;
    /**
     * Both shapes span the same box, 4 to 12 across and 0 to 11 high, so method_9530 returns the
     * same outline whatever EGGS holds.
     */
    private static final class_265 SMALL_SHAPE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 11.0D, 12.0D);
    private static final class_265 LARGE_SHAPE = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 11.0D, 12.0D);

    public SnifferEggBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(HATCH, 0).method_11657(EGGS, 1));
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_1297 entity) {
        if (!entity.method_21749()) {
            this.tryBreakEgg(world, pos, entity, 100);
        }

        super.method_9591(world, pos, entity);
    }

    @Override
    public void method_9554(class_1937 world, class_2338 pos, class_1297 entity, float fallDistance) {
        if (!(entity instanceof class_1642)) {
            this.tryBreakEgg(world, pos, entity, 3);
        }

        super.method_9554(world, pos, entity, fallDistance);
    }

    /**
     * inverseChance N gives a 1-in-N draw through nextInt(N) == 0, e.g. 3 breaks about a third of
     * qualifying falls; no draw happens when world.field_9236 is true.
     */
    private void tryBreakEgg(class_1937 world, class_2338 pos, class_1297 entity, int inverseChance) {
        if (this.breaksEgg(world, entity)) {
            if (!world.field_9236 && world.field_9229.nextInt(inverseChance) == 0) {
                class_2680 blockState = world.method_8320(pos);
                if (blockState.method_27852(Registrations.SNIFFER_EGG_BLOCK)) {
                    this.breakEgg(world, pos, blockState);
                }
            }

        }
    }

    private void breakEgg(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8396(null, pos, class_3417.field_14687, class_3419.field_15245, 0.7F, 0.9F + world.field_9229.nextFloat() * 0.2F);
        int i = state.method_11654(EGGS);
        // At the single-egg minimum the block is removed; otherwise one egg is taken off and event
        // 2001 is fired at the position.
        if (i <= MIN_EGGS) {
            world.method_22352(pos, false);
        } else {
            world.method_8652(pos, state.method_11657(EGGS, i - 1), 2);
            world.method_20290(2001, pos, class_2248.method_9507(state));
        }

    }

    /**
     * Three passes take a fresh egg from HATCH 0 to 1, then 1 to 2, then hatch it; the early
     * return keeps a single call from both raising the stage and hatching.
     */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
        if (this.shouldHatchProgress(world) && isSandBelow(world, pos)) {
            int i = state.method_11654(HATCH);
            if (i < MAX_HATCH_LEVEL) {
                world.method_8652(pos, state.method_11657(HATCH, i + 1), 2);
                return;
            }
            world.method_8396(null, pos, class_3417.field_14902, class_3419.field_15245, 0.7F, 0.9F + random.nextFloat() * 0.2F);
            world.method_8650(pos, false);

            // The count comes from the state passed in, read before removal; each hatchling sits
            // 0.2 further along x, so egg 0 lands at x+0.3 and egg 1 would land at x+0.5.
            for (int j = 0; j < state.method_11654(EGGS); ++j) {
                world.method_20290(2001, pos, class_2248.method_9507(state));
                Sniffer snifferEntity = Registrations.SNIFFER.method_5883(world);
                snifferEntity.method_5614(-24000);
                snifferEntity.method_5808(pos.method_10263() + 0.3D + j * 0.2D, pos.method_10264(), pos.method_10260() + 0.3D, 0.0F, 0.0F);
                world.method_8649(snifferEntity);
            }

        }
    }

    public static boolean isSandBelow(class_1922 blockView, class_2338 eggPos) {
        return isSand(blockView, eggPos.method_10074());
    }

    // Any block below the egg counts.
    public static boolean isSand(class_1922 blockView, class_2338 pos) {
        return true;
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Since isSandBelow is always true, event 2005 fires whenever world.field_9236 is false.
        if (isSandBelow(world, pos) && !world.field_9236) {
            world.method_20290(2005, pos, 0);
        }

    }

    private boolean shouldHatchProgress(class_1937 world) {
        // Progress is certain while method_30274(1.0F) lies strictly between 0.65 and 0.69;
        // outside that window each call has a 1-in-500 chance.
        float f = world.method_30274(1.0F);
        if (f < 0.69D && f > 0.65D) {
            return true;
        } else {
            return world.field_9229.nextInt(500) == 0;
        }
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack) {
        super.method_9556(world, player, pos, state, blockEntity, stack);
        // After the parent handling, breakEgg plays the crack sound and, with EGGS at 1, takes the
        // removal branch.
        this.breakEgg(world, pos, state);
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        // EGGS < MAX_EGGS is false for every state this class builds, so for those states the
        // answer comes from super.
        return !context.method_8046() && context.method_8041().method_7909() == this.method_8389() && state.method_11654(EGGS) < MAX_EGGS ? true : super.method_9616(state, context);
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 blockState = ctx.method_8045().method_8320(ctx.method_8037());
        // Placing onto an existing egg adds one egg capped at MAX_EGGS, e.g. 1 + 1 clamps back to
        // 1; other positions use the parent's state.
        return blockState.method_27852(this) ? blockState.method_11657(EGGS, Math.min(MAX_EGGS, blockState.method_11654(EGGS) + 1)) : super.method_9605(ctx);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return (state.method_11654(EGGS) > 1 ? LARGE_SHAPE : SMALL_SHAPE);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HATCH, EGGS);
    }

    private boolean breaksEgg(class_1937 world, class_1297 entity) {
        // Sniffer, class_1420 and anything that isn't a class_1309 never break eggs; other
        // class_1309 entities do if they are a class_1657 or the game rule field_19388 is on.
        if (!(entity instanceof Sniffer) && !(entity instanceof class_1420)) {
            if (!(entity instanceof class_1309)) {
                return false;
            } else {
                return entity instanceof class_1657 || world.method_8450().method_8355(class_1928.field_19388);
            }
        } else {
            return false;
        }
    }
}
