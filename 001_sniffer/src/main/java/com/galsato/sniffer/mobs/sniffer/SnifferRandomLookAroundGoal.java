/*
 * Makes the mob occasionally turn its head toward a random horizontal direction for 20 to 39
 * ticks, except while layDownTick is positive.
 */
package com.galsato.sniffer.mobs.sniffer;

import java.util.EnumSet;

import net.minecraft.class_1352;

public class SnifferRandomLookAroundGoal extends class_1352 {
   private final Sniffer mob;
   private double relX;
   private double relZ;
   private int lookTime;

   public SnifferRandomLookAroundGoal(Sniffer mob) {
      this.mob = mob;
      // Registers the two control flags this goal claims while it runs.
      this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
   }

   public boolean method_6264() {
      if (this.mob.layDownTick > 0)
         return false;
      // Gives a 2% chance per start check.
      return this.mob.method_6051().nextFloat() < 0.02F;
   }

   public boolean method_6266() {
      if (this.mob.layDownTick > 0)
         return false;
      return this.lookTime >= 0;
   }

   public void method_6269() {
      // cos and sin of one random angle form a unit vector, so the target is always one block away
      // horizontally.
      double d0 = (Math.PI * 2D) * this.mob.method_6051().nextDouble();
      this.relX = Math.cos(d0);
      this.relZ = Math.sin(d0);
      this.lookTime = 20 + this.mob.method_6051().nextInt(20);
   }

   public void method_6268() {
      --this.lookTime;
      // The look target sits at the mob's eye height, offset by the unit vector.
      this.mob.method_5988().method_20248(this.mob.method_23317() + this.relX, this.mob.method_23320(), this.mob.method_23321() + this.relZ);
   }
}
