/*
 * Defines a tamable neutral mob with its own movement while m_6142_() and m_20069_() both hold, a
 * melee hit with randomized damage and knockback, periodic egg blocks placed while m_20072_()
 * holds, and random items from SEARCH_ITEMS. Its timers are plain int fields. m_8107_ counts down
 * attackAnimationTick, layDownTick, sniffingTick and plantTime, and m_8119_ compares f_19797_
 * against layEgg. Attack and sniff starts are sent through m_7605_ as bytes 4 and 5, which m_7822_
 * turns back into the same counter values that SnifferModel reads. The nested goal walks the mob
 * to water once an egg is overdue.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.galsato.sniffer.SnifferMod;
import com.galsato.sniffer.block.SnifferEggBlock;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class Sniffer extends TamableAnimal implements NeutralMob{
    /**
     * m_6825_ draws from this range to set remainingPersistentAngerTime; the two bounds go
     * straight to TimeUtil.m_145020_.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    /**
     * Set to 10 by byte event 4 in m_7822_, lowered by one on each m_8107_ call while positive,
     * and exposed through getAttackAnimationTick.
     */
    public int attackAnimationTick;
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42003_, Items.f_42206_, Items.f_41949_);
    /**
     * Holds four items; m_8107_ picks one by index from the array returned by m_43908_().
     */
    private static final Ingredient SEARCH_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_);



    /**
     * layEgg is the first threshold for f_19797_, and eggLayingFrequency is the gap added after
     * each egg; the two use the same formula but separate draws, so they usually differ.
     */
    public int eggLayingFrequency = this.f_19796_.m_188503_(12000) + 6000;
    public int layEgg = this.f_19796_.m_188503_(12000) + 6000;
    public int numberOfSniffs;
    /**
     * Set to 10 when a sniff starts, counted down in m_8107_, and read by SnifferModel to lift and
     * stretch the snout.
     */
    public int sniffingTick;
    public int layDownTick;
    /**
     * Countdown to the next produced item; m_8107_ redraws it with this same formula after each
     * one.
     */
    public int plantTime = this.f_19796_.m_188503_(6000) + 3000;

    public Sniffer(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Returns false for every mate.
     */
    public boolean m_7848_(Animal mate) {
        return false;
    }

    /**
     * f_22278_ is set to 1.0 here, and m_7327_ reads that attribute from its target, so a Sniffer
     * hit by another Sniffer gets a knockback of max(0, 1 - 1) = 0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 75)
                .m_22268_(ForgeMod.SWIM_SPEED .get(), 0.2F)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22278_, 1.0F)
                .m_22268_(Attributes.f_22281_, 5.0F)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    public boolean canStandOnFluid(Fluid fluid) {
        return fluid.m_205067_(FluidTags.f_13131_);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // The custom path scales velocity by 0.75 after the move, then, with no m_5448_() target,
        // subtracts 0.005 from y; for example, a y of 0.1 becomes 0.075 and then 0.07.
        if (this.m_6142_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.75D));
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    public boolean m_7327_(Entity target) {
        // Byte 4 is sent before damage is applied, so attackAnimationTick restarts on misses as
        // well as hits.
        this.f_19853_.m_7605_(this, (byte) 4);
        float attackDamage = getAttackDamage();
        // With attackDamage 5, damage is 2.5 plus m_188503_(5). With 0.8, (int) truncates to 0 and
        // damage stays 0.8, so m_188503_ never gets a bound of zero.
        float damage = (int) attackDamage > 0 ? attackDamage / 2.0F + this.f_19796_.m_188503_((int) attackDamage) : attackDamage;
        boolean hit = target.m_6469_(DamageSource.m_19370_(this), damage);
        if (hit) {
            double knockbackResistance;
            if (target instanceof LivingEntity livingentity) {
                knockbackResistance = livingentity.m_21133_(Attributes.f_22278_);
            } else {
                knockbackResistance = 0.0D;
            }
            // Targets that are not LivingEntity count as resistance 0. A resistance of 0.25 gives
            // knockback 0.75 and an upward push of 0.4 * 0.75 = 0.3.
            double knockback = Math.max(0.0D, 1.0D - knockbackResistance);
            target.m_20256_(target.m_20184_().m_82520_(0.0D, 0.4F * knockback, 0.0D));
            this.m_19970_(this, target);
        }
        return hit;
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }
        // Each call while layDownTick is positive also calls m_26573_ on m_21573_(); event 6 sets
        // it to 100, so this lasts up to 100 calls.
        if (this.layDownTick > 0) {
            this.layDownTick--;
            this.m_21573_().m_26573_();
        }
        if (this.sniffingTick > 0)
            this.sniffingTick--;

        // sniffingTick is decremented before this check. From 10 it reaches 1 on the ninth call
        // and numberOfSniffs drops once, so a sniff started with 2 ends at 1.
        if (this.numberOfSniffs > 0 && this.sniffingTick == 1)
            this.numberOfSniffs--;

        if (!this.f_19853_.f_46443_)
            this.m_21666_((ServerLevel) this.f_19853_, true);

        // periodically dig up one of the search items while on the ground
        if (!this.f_19853_.f_46443_ && m_6084_() && --plantTime <= 0 && this.f_19861_) {
            // --plantTime sits after the f_46443_ and m_6084_() checks, so it only counts on calls
            // where both pass. It keeps going below zero while f_19861_ is false, and the item
            // comes on the first call where f_19861_ is set.
            this.m_5496_(SoundEvents.f_144206_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
            // The index comes from m_188503_ of the array length, and the chosen stack's
            // m_41720_() is passed to m_19998_.
            int randomItem = f_19796_.m_188503_(SEARCH_ITEMS.m_43908_().length);
            this.m_19998_(SEARCH_ITEMS.m_43908_()[randomItem].m_41720_());
            this.m_146850_(GameEvent.f_157810_);
            plantTime = f_19796_.m_188503_(6000) + 3000;
        }
    }

    public void m_7822_(byte id) {
        // Ids 4, 5 and 6 set the counters to the same values that m_7327_ and m_8119_ use; any
        // other id goes to super.
        if (id == 4) {
            this.attackAnimationTick = 10;
        } else if (id == 5) {
            this.sniffingTick = 10;
            this.numberOfSniffs = 2;
        } else if (id == 6) {
            this.layDownTick = 100;
        } else {
            super.m_7822_(id);
        }
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public void m_8119_() {
        super.m_8119_();
        // layEgg only moves when an egg is placed, to f_19797_ + eggLayingFrequency; for example,
        // 9001 + 7000 gives 16001. While m_20072_() is false it stays behind f_19797_, which is
        // the condition SnifferGoToWaterGoal needs to start.
        if (this.f_19797_ > this.layEgg && this.m_20072_() && !f_19853_.f_46443_) {
            layEgg = f_19797_ + eggLayingFrequency;
            this.f_19853_.m_5594_(null, m_20183_(), SoundEvents.f_12486_, SoundSource.BLOCKS, 0.3F, 0.9F + this.f_19853_.f_46441_.m_188501_() * 0.2F);
            // The egg block goes one m_7494_() above m_20183_(), with EGGS set to m_188503_(4) + 1
            // and flag 3 passed to m_7731_.
            f_19853_.m_7731_(this.m_20183_().m_7494_(), SnifferMod.SNIFFER_EGG_BLOCK.get().m_49966_().m_61124_(SnifferEggBlock.EGGS, f_19796_.m_188503_(4) + 1), 3);
        }
        // occasionally start a sniff and broadcast it as entity event 5
        if (this.f_19853_.f_46441_.m_188503_(400) == 0)
        {
            // Unlike the egg and item blocks, this roll has no f_46443_ check, and it draws from
            // f_19853_.f_46441_ rather than f_19796_.
            this.sniffingTick = 10;
            this.numberOfSniffs = 2;
            this.f_19853_.m_7605_(this, (byte) 5);
        }
    }

    public boolean m_6040_() {
        return true;
    }

    protected void m_8099_() {
        // SnifferGoToWaterGoal shares priority 1 with FloatGoal, and ResetUniversalAngerTargetGoal
        // is the only entry added to f_21346_.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SnifferGoToWaterGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 1.0D, 60));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.1D));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, true));
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Builds an entity from this mob's m_6095_() and casts it to AgeableMob; mate is not read.
        return (AgeableMob) m_6095_().m_20615_(level);
    }

    public void m_7380_(CompoundTag tag) {
        // super runs first and then m_21678_ writes the anger data; m_7378_ reads it back with
        // m_147285_ in the same order.
        super.m_7380_(tag);
        this.m_21678_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_147285_(this.f_19853_, tag);
    }

    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    /**
     * Moves the Sniffer toward a Blocks.f_49990_ block that has a standable block above it, using
     * search arguments 8 and 2, and only while m_20069_() is false.
     */
    static class SnifferGoToWaterGoal extends MoveToBlockGoal {
        private final Sniffer sniffer;

        SnifferGoToWaterGoal(Sniffer sniffer, double speedModifier) {
            super(sniffer, speedModifier, 8, 2);
            this.sniffer = sniffer;
        }

        public BlockPos m_6669_() {
            return this.f_25602_;
        }

        public boolean m_8045_() {
            // Continues while m_20069_() is false and f_25602_ still passes m_6465_; unlike
            // m_8036_, it does not recheck layEgg.
            return !this.sniffer.m_20069_() && this.m_6465_(this.sniffer.f_19853_, this.f_25602_);
        }

        public boolean m_8036_() {
            // Starts only when layEgg is below f_19797_, so the goal stays idle between eggs.
            return !this.sniffer.m_20069_() && sniffer.layEgg < sniffer.f_19797_ && super.m_8036_();
        }

        public boolean m_8064_() {
            // True only when f_25601_ is a multiple of 1200, such as 0, 1200 or 2400.
            return this.f_25601_ % 1200 == 0;
        }

        protected boolean m_6465_(LevelReader level, BlockPos pos) {
            // Both block reads go through the given level: pos must hold Blocks.f_49990_, and the
            // block above must pass m_60647_ for PathComputationType.LAND.
            return level.m_8055_(pos).m_60713_(Blocks.f_49990_) && level.m_8055_(pos.m_7494_()).m_60647_(level, pos, PathComputationType.LAND);
        }
    }
}
