/*
 * Animates and draws a six-legged model whose pose is carried over from frame to frame on the
 * entity itself. Each animation call first loads the entity's stored part angles, positions and
 * nose scale into the parts, or a rest pose if nothing is stored yet. It then eases every part a
 * fixed fraction toward a target chosen from the entity's state: idle sway, a walk cycle driven by
 * limb swing, or a lowered lying pose with timed head and nose phases. Last, it writes the results
 * back to the entity's map so the next call resumes from them. Drawing wraps the parent render in
 * a scale and shift.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.google.common.collect.ImmutableList;
import com.galsato.sniffer.setup.IScale;
import com.sun.javafx.geom.Vec3f;

import java.util.Map;

import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4592;
import net.minecraft.class_630;

/**
 * T must be both a Sniffer and a LerpingModel, because the animation reads layDownTick,
 * sniffingTick and getModelRotationValues from the entity.
 */
public class SnifferModel<T extends Sniffer & LerpingModel> extends class_4592<T> {
	private final class_630 body;
	private final class_630 head;
	private final class_630 nose;
	private final class_630 rightfrontleg;
	private final class_630 lefthindleg;
	private final class_630 leftmiddleleg;
	private final class_630 leftfrontleg;
	private final class_630 rightmiddleleg;
	private final class_630 righthindleg;
	private final class_630 leftear_r1;
	private final class_630 rightear_r1;

	public SnifferModel() {
		// The texture atlas is 256 by 256, so every offset passed to method_2850 falls inside that
		// square.
		field_17138 = 256;
		field_17139 = 256;

		body = new class_630(this);
		body.method_2851(0.0F, 8.0F, 8.0F);
		// Five cuboids of the same 22x13x32 size are layered at different offsets and inflation
		// values to form the body.
		body.method_2850(77, 60).method_2849(-11.0F, -13.0F, -16.0F, 22.0F, 13.0F, 32.0F, 1.0F, false);
		body.method_2850(0, 46).method_2849(-11.0F, -13.0F, -16.0F, 22.0F, 13.0F, 32.0F, 1.5F, false);
		body.method_2850(77, 14).method_2849(-11.0F, -1.0F, -16.0F, 22.0F, 13.0F, 32.0F, 0.0F, false);
		body.method_2850(77, 14).method_2849(-11.0F, -12.0F, -16.0F, 22.0F, 13.0F, 32.0F, -0.02F, false);
		body.method_2850(0, 0).method_2849(-11.0F, 0.0F, -16.0F, 22.0F, 13.0F, 32.0F, 0.5F, false);

		head = new class_630(this);
		head.method_2851(0.0F, 12.0F, -8.0F);
		head.method_2850(107, 106).method_2849(-6.5F, -4.0F, -10.0F, 13.0F, 8.0F, 10.0F, 0.45F, false);
		head.method_2850(44, 106).method_2849(-7.0F, 4.0F, -17.45F, 14.0F, 5.0F, 17.0F, 0.0F, false);
		head.method_2850(0, 119).method_2849(-7.0F, 4.4F, -9.5F, 14.0F, 5.0F, 10.0F, 0.45F, false);

		// Ears and nose are children of the head via method_2845, so they move with it and are
		// drawn only through it.
		leftear_r1 = new class_630(this);
		leftear_r1.method_2851(7.0F, -4.0F, -4.0F);
		head.method_2845(leftear_r1);
		// The ears rest tilted 0.0436 rad outward, mirrored left and right; the animation returns
		// to these values.
		setRotationAngle(leftear_r1, 0.0F, 0.0F, -0.0436F);
		leftear_r1.method_2850(43, 129).method_2849(0.0F, -0.25F, -2.5F, 1.0F, 14.0F, 6.0F, 0.0F, false);

		rightear_r1 = new class_630(this);
		rightear_r1.method_2851(-7.0F, -4.0F, -4.0F);
		head.method_2845(rightear_r1);
		setRotationAngle(rightear_r1, 0.0F, 0.0F, 0.0436F);
		rightear_r1.method_2850(58, 129).method_2849(-1.0F, -0.25F, -2.5F, 1.0F, 14.0F, 6.0F, 0.0F, false);

		nose = new class_630(this);
		nose.method_2851(0.0F, 4.0F, 0.0F);
		head.method_2845(nose);
		nose.method_2850(7, 99).method_2849(-6.5F, -8.0F, -17.45F, 13.0F, 8.0F, 10.0F, 0.0F, false);

		// Legs pivot at x of plus or minus 10 and z of -4, 8 or 20; right-leg boxes extend from 0
		// toward +x, left-leg boxes from -6, so each leg sits under the body edge.
		rightfrontleg = new class_630(this);
		rightfrontleg.method_2851(-10.0F, 14.0F, -4.0F);
		rightfrontleg.method_2850(126, 125).method_2849(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);

		lefthindleg = new class_630(this);
		lefthindleg.method_2851(10.0F, 14.0F, 20.0F);
		lefthindleg.method_2850(77, 60).method_2849(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);

		leftmiddleleg = new class_630(this);
		leftmiddleleg.method_2851(10.0F, 14.0F, 8.0F);
		leftmiddleleg.method_2850(101, 125).method_2849(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);

		leftfrontleg = new class_630(this);
		leftfrontleg.method_2851(10.0F, 14.0F, -4.0F);
		leftfrontleg.method_2850(77, 0).method_2849(-6.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);

		rightmiddleleg = new class_630(this);
		rightmiddleleg.method_2851(-10.0F, 14.0F, 8.0F);
		rightmiddleleg.method_2850(0, 46).method_2849(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);

		righthindleg = new class_630(this);
		righthindleg.method_2851(-10.0F, 14.0F, 20.0F);
		righthindleg.method_2850(0, 0).method_2849(0.0F, -1.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);
	}

	/**
	 * Writes the three rotation fields directly, the same way setAngles does.
	 */
	public void setRotationAngle(class_630 modelRenderer, float x, float y, float z) {
		modelRenderer.field_3654 = x;
		modelRenderer.field_3675 = y;
		modelRenderer.field_3674 = z;
	}

	/**
	 * Uses only x and z, so falling or jumping does not count: (3, 5, 4) gives 9 + 16 = 25.
	 */
	public double horizontalLengthSquared(class_243 vec) {
		return vec.field_1352 * vec.field_1352 + vec.field_1350 * vec.field_1350;
	}

	/**
	 * Moves delta of the way from start to end, e.g. delta 0.1 from 0 toward 1 gives 0.1, then
	 * 0.19 on the next call.
	 */
	private float lerpTo(float delta, float start, float end) {
		return class_3532.method_17821(delta, start, end);
	}

	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
							float headPitch) {
		// Must run before any easing, because every lerp reads the part's current values, which
		// this loads from the entity.
		setupInitialAnimationValues(entity, netHeadYaw, headPitch);

		// The entity counts as moving if its horizontal velocity squared exceeds 1e-7 or any of
		// the four compared pairs of fields differ.
		boolean moving = horizontalLengthSquared(entity.method_18798()) > 1.0E-7D || entity.field_5965 != entity.field_6004 || entity.field_6031 != entity.field_5982 || entity.field_6014 != entity.method_23317() || entity.field_5969 != entity.method_23321();
		if (!moving && entity.layDownTick == 0 && !entity.method_5782()) {
			// Idle sway: f1 stays within plus or minus 0.05, so f3 = f1² - 2·f1 ranges from
			// -0.0975 (f1 = 0.05) to 0.1025 (f1 = -0.05), eased in slowly at 0.05.
			float f = ageInTicks * 0.04F;
			float f1 = class_3532.method_15374(f) * 0.05F;
			float f3 = f1 * f1 - 2.0F * f1;
			lerpPart(body, f3, 0.0F, 0, 0.05F);
		}

		// A layDownTick of 0 selects the walk pose; every other value selects the lying pose.
		if (entity.layDownTick == 0) {
			// Adding π flips the cosine's sign, so angleright always equals -angleleft and the two
			// sides swing in opposite phase, scaled to zero when limbSwingAmount is 0.
			float angleright = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.2F * limbSwingAmount;
			float angleleft = class_3532.method_15362(limbSwing * 0.5662F) * 0.2F * limbSwingAmount;
			lerpPart(this.righthindleg, angleleft, 0.0F, 0.0F, 0.1F);
			lerpPart(this.rightfrontleg, angleleft, 0.0F, 0.0F, 0.1F);
			lerpPart(this.leftfrontleg, angleright, 0.0F, 0.0F, 0.1F);
			lerpPart(this.lefthindleg, angleright, 0.0F, 0.0F, 0.1F);
			// Middle legs swing at a quarter of the outer legs' amplitude, again with opposite
			// sides in opposite phase.
			lerpPart(this.rightmiddleleg, class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.05F * limbSwingAmount, 0.0F, 0.0F, 0.1F);
			lerpPart(this.leftmiddleleg, class_3532.method_15362(limbSwing * 0.5662F) * 0.05F * limbSwingAmount, 0.0F, 0.0F, 0.1F);

			lerpPart(this.body, 0.0F, 0.0F, class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * (entity.method_5782() ? 0.05F : 0.2F) * limbSwingAmount, 0.1F);
			lerpPart(this.head, 0.5F * headPitch * ((float) Math.PI / 180F), 0.5F * netHeadYaw * ((float) Math.PI / 180F), class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.2F * limbSwingAmount, 0.1F);
			// The clamps only let the ears swing outward from rest: a negative cosine term leaves
			// the right ear at 0.0436 and the left at -0.0436.
			lerpPart(this.rightear_r1, 0.0F, 0.0F, Math.max(0.0436F, 0.0436F + class_3532.method_15362(limbSwing * 0.5662F) * 0.4F * limbSwingAmount), 0.1F);
			lerpPart(this.leftear_r1, 0.0F, 0.0F, Math.min(-0.0436F, -0.0436F + class_3532.method_15362(limbSwing * 0.5662F) * 0.4F * limbSwingAmount), 0.1F);

			float posrightz = class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount;
			float posleftz = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount;
			// Only the negative half of the wave is kept, so y shifts one way only: cos = -0.5
			// with amount 1 gives -0.3, y target 14 - 3.6 = 10.4, z target -2 - 3 = -5, while cos
			// = 0.5 keeps y at 14 and sets z to 1.
			float posrighty = class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount < 0.0F ? class_3532.method_15362(limbSwing * 0.5662F) * 0.6F * limbSwingAmount : 0.0F;
			float poslefty = class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount < 0.0F ? class_3532.method_15362(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount : 0.0F;
			// Right front, right hind and left middle share one phase; the other three legs take
			// the opposite phase.
			lerpPartPos(this.rightfrontleg, -10.0F, 14.0F + posrighty * 12, -2.0F + posrightz * 10, 0.1F);
			lerpPartPos(this.righthindleg, -10.0F, 14.0F + posrighty * 12, 18.0F + posrightz * 10, 0.1F);
			lerpPartPos(this.leftmiddleleg, 10.0F, 14.0F + posrighty * 12, 8.0F + posrightz * 10, 0.1F);

			lerpPartPos(this.leftfrontleg, 10.0F, 14.0F + poslefty * 12, -2.0F + posleftz * 10, 0.1F);
			lerpPartPos(this.lefthindleg, 10.0F, 14.0F + poslefty * 12, 18.0F + posleftz * 10, 0.1F);
			lerpPartPos(this.rightmiddleleg, -10.0F, 14.0F + poslefty * 12, 8.0F + posleftz * 10, 0.1F);

			lerpPartPos(this.body, 0.0F, 8.0F, 8.0F, 0.1F);
			// The head bobs at twice the stride frequency, up to 2 units at full limb swing.
			lerpPartPos(this.head, 0.0F, 12.0F + class_3532.method_15362(limbSwing * 0.5662F * 2.0F + (float) Math.PI) * 2.0F * limbSwingAmount, -8.0F, 0.1F);

			// A sniffingTick above 5 stretches the nose toward 1.4 in y; from 5 down, and when not
			// sniffing, it eases back to 1.0 at the faster rate 0.2.
			if (entity.sniffingTick > 0) {
				if (entity.sniffingTick > 5) {
					((IScale) this.nose).yScale(lerpTo(0.1F, ((IScale) this.nose).yScale(), 1.4F));
				} else {
					((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));

				}
			} else {
				((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));
			}

		} else {


			// Every lying-pose position target is shifted 4 units in y from its standing value.
			float yTranslate = 4;

			// Legs turn about 1.57 rad on z, opposite signs per side, with differing x tilts per
			// leg.
			this.lerpPart(rightfrontleg, -0.6F, 0, 1.57F, 0.1F);
			this.lerpPart(rightmiddleleg, 0.1F, 0, 1.57F, 0.1F);
			this.lerpPart(righthindleg, 0.6F, 0, 1.57F, 0.1F);

			this.lerpPart(leftfrontleg, -0.4F, 0, -1.57F, 0.1F);
			this.lerpPart(leftmiddleleg, 0.2F, 0, -1.57F, 0.1F);
			this.lerpPart(lefthindleg, 0.7F, 0, -1.57F, 0.1F);
			this.lerpPart(leftear_r1, 0.0F, 0, -0.0436F, 0.1F);
			this.lerpPart(rightear_r1, 0.0F, 0, 0.0436F, 0.1F);

			// Phases by layDownTick: above 100 and at 45 or below the head rests; 56 to 100
			// pitches it down; 46 to 55 tips body and head slightly the other way.
			if (entity.layDownTick > 100) {

				this.lerpPart(body, 0.0f, 0, 0.0f, 0.1F);
				this.lerpPart(head, 0.0F, 0, 0.0F, 0.1F);
				this.lerpPartPos(this.head, 0.0f, 12 + yTranslate, -8.0f, 0.1F);
				((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));


			} else if (entity.layDownTick > 55) {

				this.lerpPart(body, 0.1f, 0, 0.0f, 0.1F);
				// Head pitch centres on 0.7 and wobbles 0.075 with ageInTicks.
				this.lerpPart(head, 0.7F + class_3532.method_15374(ageInTicks * 0.5F) * 0.075F, 0, 0.0F, 0.1F);
				this.lerpPartPos(this.head, 0.0f, 14 + yTranslate, -8.0f, 0.1F);

				// The nose stretches only for layDownTick 56 to 64.
				if (entity.layDownTick < 65) {
					((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.4F));
				} else {
					((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));
				}

			} else if (entity.layDownTick > 45) {

				this.lerpPart(body, -0.1f, 0, 0.0f, 0.1F);
				this.lerpPart(head, -0.1F, 0, 0.0F, 0.1F);
				this.lerpPartPos(this.head, 0.0f, 8 + yTranslate, -8.0f, 0.1F);
				((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));
			} else {
				this.lerpPart(body, 0.0f, 0, 0.0f, 0.1F);
				this.lerpPart(head, 0.0F, 0, 0.0F, 0.1F);
				this.lerpPartPos(this.head, 0.0f, 12 + yTranslate, -8.0f, 0.1F);
				((IScale) this.nose).yScale(lerpTo(0.2F, ((IScale) this.nose).yScale(), 1.0F));
			}

			// Applied in every lying phase, after the phase-specific head targets.
			this.lerpPartPos(leftfrontleg, 10.0F, 14 + yTranslate, -4.0f, 0.1F);
			this.lerpPartPos(rightfrontleg, -10.0F, 14 + yTranslate, -4.0f, 0.1F);
			this.lerpPartPos(lefthindleg, 10.0F, 14 + yTranslate, 20.0f, 0.1F);
			this.lerpPartPos(righthindleg, -10.0F, 14 + yTranslate, 20.0f, 0.1F);
			this.lerpPartPos(rightmiddleleg, -10.0F, 14 + yTranslate, 8.0f, 0.1F);
			this.lerpPartPos(leftmiddleleg, 10.0F, 14 + yTranslate, 8.0f, 0.1F);
			this.lerpPartPos(this.body, 0.0f, 8 + yTranslate, 8.0f, 0.1F);
		}
		// Must run last so the map holds the eased values the next call starts from.
		saveAnimationValues(entity);
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay,
							float red, float green, float blue, float alpha) {
		// Push and pop keep the shift and scale from leaking into later draws with the same pose
		// stack.
		poseStack.method_22903();
		// With field_3448 set the model is shifted and shrunk to 0.85; otherwise it drops 0.08 and
		// grows to 1.05.
		if (field_3448) {
			poseStack.method_22904(0.0D, 0.25D, 0.2D);
			poseStack.method_22905(0.85F, 0.85F, 0.85F);
		} else {
			poseStack.method_22904(0.0D, -0.08D, 0.0D);
			poseStack.method_22905(1.05F, 1.05F, 1.05F);
		}
		super.method_2828(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

		poseStack.method_22909();
	}

	@Override
	protected Iterable<class_630> method_22946() {
		// Everything is drawn through the second list.
		return ImmutableList.of();
	}

	@Override
	protected Iterable<class_630> method_22948() {
		// Ears and nose are left out because they draw as children of head.
		return ImmutableList.of(head, body, rightfrontleg, leftfrontleg,
				rightmiddleleg, leftmiddleleg, righthindleg, lefthindleg);
	}

	/**
	 * Writes 23 entries: 11 rotations, 11 positions with a p suffix, and the nose scale.
	 */
	private void saveAnimationValues(T entity) {
		Map<String, Vec3f> map = entity.getModelRotationValues();
		map.put("body", getRotationVector(body));
		map.put("head", getRotationVector(head));
		map.put("left_ear", getRotationVector(leftear_r1));
		map.put("right_ear", getRotationVector(rightear_r1));
		map.put("right_hind_leg", getRotationVector(righthindleg));
		map.put("left_hind_leg", getRotationVector(lefthindleg));
		map.put("right_front_leg", getRotationVector(rightfrontleg));
		map.put("left_front_leg", getRotationVector(leftfrontleg));
		map.put("right_middle_leg", getRotationVector(rightmiddleleg));
		map.put("left_middle_leg", getRotationVector(leftmiddleleg));
		map.put("nose", getRotationVector(nose));

		map.put("bodyp", getPositionVector(body));
		map.put("headp", getPositionVector(head));
		map.put("left_earp", getPositionVector(leftear_r1));
		map.put("right_earp", getPositionVector(rightear_r1));
		map.put("right_hind_legp", getPositionVector(righthindleg));
		map.put("left_hind_legp", getPositionVector(lefthindleg));
		map.put("right_front_legp", getPositionVector(rightfrontleg));
		map.put("left_front_legp", getPositionVector(leftfrontleg));
		map.put("right_middle_legp", getPositionVector(rightmiddleleg));
		map.put("left_middle_legp", getPositionVector(leftmiddleleg));
		map.put("nosep", getPositionVector(nose));

		map.put("nose_scale", getScaleVector(nose));
	}

	/**
	 * An empty map means no stored pose, so the rest pose from the constructor is set directly.
	 */
	private void setupInitialAnimationValues(T entity, float netHeadYaw, float headPitch) {
		Map<String, Vec3f> map = entity.getModelRotationValues();
		if (map.isEmpty()) {

			setAngles(body, 0, 0.0f, 0.0f);
			setAngles(head, 0, 0.0f, 0.0f);
			setAngles(lefthindleg, 0, 0.0f, 0.0f);
			setAngles(righthindleg, 0, 0.0f, 0.0f);
			setAngles(leftfrontleg, 0, 0.0f, 0.0f);
			setAngles(rightfrontleg, 0, 0.0f, 0.0f);
			setAngles(rightmiddleleg, 0, 0.0f, 0.0f);
			setAngles(leftmiddleleg, 0, 0.0f, 0.0f);
			setAngles(leftear_r1, 0, 0.0f, -0.0436F);
			setAngles(rightear_r1, 0, 0.0f, 0.0436F);
			setAngles(nose, 0.0f, 0.0f, 0.0f);

			body.method_2851(0.0F, 8.0F, 8.0F);
			head.method_2851(0.0F, 12.0F, -8.0F);
			leftfrontleg.method_2851(10.0F, 14.0F, -4.0F);
			rightfrontleg.method_2851(-10.0F, 14.0F, -4.0F);
			lefthindleg.method_2851(10.0F, 14.0F, 20.0F);
			righthindleg.method_2851(-10.0F, 14.0F, 20.0F);
			rightmiddleleg.method_2851(-10.0F, 14.0F, 8.0F);
			leftmiddleleg.method_2851(10.0F, 14.0F, 8.0F);
			leftear_r1.method_2851(7.0F, -4.0F, -4.0F);
			rightear_r1.method_2851(-7.0F, -4.0F, -4.0F);
			nose.method_2851(0.0F, 4.0F, 0.0F);
			((IScale) this.nose).xScale(1.0F);
			((IScale) this.nose).yScale(1.0F);
			((IScale) this.nose).zScale(1.0F);
		} else {
			// Expects every key written by saveAnimationValues; a missing key yields null and the
			// setter fails reading vec.x.
			setRotationFromVector(body, map.get("body"));
			setRotationFromVector(head, map.get("head"));
			setRotationFromVector(lefthindleg, map.get("left_hind_leg"));
			setRotationFromVector(righthindleg, map.get("right_hind_leg"));
			setRotationFromVector(leftfrontleg, map.get("left_front_leg"));
			setRotationFromVector(rightfrontleg, map.get("right_front_leg"));
			setRotationFromVector(rightmiddleleg, map.get("right_middle_leg"));
			setRotationFromVector(leftmiddleleg, map.get("left_middle_leg"));
			setRotationFromVector(leftear_r1, map.get("left_ear"));
			setRotationFromVector(rightear_r1, map.get("right_ear"));
			setRotationFromVector(nose, map.get("nose"));

			setPositionFromVector(body, map.get("bodyp"));
			setPositionFromVector(head, map.get("headp"));
			setPositionFromVector(lefthindleg, map.get("left_hind_legp"));
			setPositionFromVector(righthindleg, map.get("right_hind_legp"));
			setPositionFromVector(leftfrontleg, map.get("left_front_legp"));
			setPositionFromVector(rightfrontleg, map.get("right_front_legp"));
			setPositionFromVector(rightmiddleleg, map.get("right_middle_legp"));
			setPositionFromVector(leftmiddleleg, map.get("left_middle_legp"));
			setPositionFromVector(leftear_r1, map.get("left_earp"));
			setPositionFromVector(rightear_r1, map.get("right_earp"));
			setPositionFromVector(nose, map.get("nosep"));

			setScaleFromVector(nose, map.get("nose_scale"));
		}
	}

	/**
	 * Components are read in the same x, y, z order method_2851 takes, so a stored vector restores
	 * the same position.
	 */
	private Vec3f getPositionVector(class_630 part) {
		return new Vec3f(part.field_3657, part.field_3656, part.field_3655);
	}

	private void setPositionFromVector(class_630 part, Vec3f vec) {
		part.method_2851(vec.x, vec.y, vec.z);
	}

	/**
	 * Eases each position component independently toward its target by delta.
	 */
	private void lerpPartPos(class_630 part, float x, float y, float z, float delta) {
		part.method_2851(lerpTo(delta, part.field_3657, x), lerpTo(delta, part.field_3656, y),
				lerpTo(delta, part.field_3655, z));
	}

	private Vec3f getRotationVector(class_630 part) {
		return new Vec3f(part.field_3654, part.field_3675, part.field_3674);
	}

	private void setRotationFromVector(class_630 part, Vec3f vec) {
		setAngles(part, vec.x, vec.y, vec.z);
	}

	/**
	 * Eases each rotation component toward its target by delta, using the part's current angle as
	 * the start.
	 */
	private void lerpPart(class_630 part, float xrot, float yrot, float zrot, float delta) {
		setAngles(part, lerpTo(delta, part.field_3654, xrot), lerpTo(delta, part.field_3675, yrot),
				lerpTo(delta, part.field_3674, zrot));
	}

	/**
	 * Reads the scale through IScale, so every part passed here must implement it.
	 */
	private Vec3f getScaleVector(class_630 part) {
		return new Vec3f(((IScale) part).xScale(), ((IScale) part).yScale(), ((IScale) part).zScale());
	}

	private void setScaleFromVector(class_630 part, Vec3f vec) {
		((IScale) part).xScale(vec.x);
		((IScale) part).yScale(vec.y);
		((IScale) part).zScale(vec.z);
	}

	/**
	 * Sets all three angles at once with no easing; the lerp helpers and the restore step use it.
	 */
	private void setAngles(class_630 part, float x, float y, float z) {
		part.field_3654 = x;
		part.field_3675 = y;
		part.field_3674 = z;
	}
}
