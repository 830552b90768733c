/*
 * Builds and animates the Sniffer's block model. createBodyLayer defines a single body root whose
 * children are cuboids for the shell, snout, head, ears and six legs. m_6973_ poses the head,
 * snout and legs from the walk values and head yaw, and moves the snout by sniffingTick.
 * renderToBuffer then sizes the whole model for the young or adult form, draws each part by name,
 * and draws the snout last under an extra vertical stretch driven by the same sniffingTick.
 */
package com.galsato.sniffer.mobs.sniffer;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SnifferModel<T extends Sniffer> extends AgeableListModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sniffer", "sniffer"), "main");
	private final ModelPart body;

	public SnifferModel(ModelPart root) {
		// Only body is kept as a field; every other part is looked up by name under body on each
		// call, so the names used in m_6973_ and renderToBuffer must match those in
		// createBodyLayer.
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();


		// body sits at y 24 and its children use negative offsets; head and mouthupper_r1 sit at
		// -15, the value m_6973_ resets the snout to.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		body.m_171599_("leaves_r1", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171488_(-17.0F, -17.0F, -1.0F, 34.0F, 19.0F, 42.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-16.0F, -16.0F, 0.0F, 32.0F, 32.0F, 40.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -24.0F, -20.0F, 0.0F, 0.0F, 0.0F));

		body.m_171599_("mouthupper_r1", CubeListBuilder.m_171558_().m_171514_(0, 135).m_171488_(-11.0F, -9.9976F, -24.0F, 22.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -15.0F, -20.0F, 0.0F, 0.0F, 0.0F));


		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(111, 73).m_171488_(-11.0F, -11.0F, -14.0F, 22.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(105, 0).m_171488_(-12.0F, -1.0F, -14.0F, 24.0F, 7.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(105, 22).m_171488_(-12.0F, -1.0F, -24.0F, 24.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -15.0F, -20.0F));

		head.m_171599_("rightear", CubeListBuilder.m_171558_().m_171514_(0, 155).m_171488_(-1.0F, -1.0F, -5.0F, 1.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, -10.0F, -5.0F, 0.0F, 0.0F, 0.0873F));

		head.m_171599_("leftear", CubeListBuilder.m_171558_().m_171514_(153, 98).m_171488_(0.0F, -1.0F, -5.0F, 1.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, -10.0F, -5.0F, 0.0F, 0.0F, -0.0873F));

		// All six legs share one 8x12x9 box and differ only in offset: x is ±10, and z is 12, -1
		// or -13.
		body.m_171599_("lefthindleg", CubeListBuilder.m_171558_().m_171514_(100, 135).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, -8.0F, 12.0F));

		body.m_171599_("righthindleg", CubeListBuilder.m_171558_().m_171514_(65, 135).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, -8.0F, 12.0F));

		body.m_171599_("rightmiddleleg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, -8.0F, -1.0F));

		body.m_171599_("leftmiddleleg", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, -8.0F, -1.0F));

		body.m_171599_("rightfrontleg", CubeListBuilder.m_171558_().m_171514_(135, 135).m_171488_(-4.0F, -4.0F, -5.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-10.0F, -8.0F, -13.0F));

		body.m_171599_("leftfrontleg", CubeListBuilder.m_171558_().m_171514_(145, 40).m_171488_(-4.0F, -4.0F, -5.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(10.0F, -8.0F, -13.0F));

		return LayerDefinition.m_171565_(meshdefinition, 192, 192);
	}

	@Override
	public void m_6973_(T mob, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch) {
		// Head yaw is netHeadYaw converted from degrees to radians and then halved, so 60 gives
		// about 0.524; pitch is held at 0.
		this.body.m_171324_("head").f_104203_ = 0;
		this.body.m_171324_("head").f_104204_ = netHeadYaw * ((float)Math.PI / 180F) / 2.0F;
		// Right hind, left middle and left front share one phase, and the other three are shifted
		// by π. With limbSwingAmount 1 and a cosine of 1, the first set swings to 1.4 and the
		// second to -1.4.
		this.body.m_171324_("righthindleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.body.m_171324_("lefthindleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.body.m_171324_("rightmiddleleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.body.m_171324_("leftmiddleleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.body.m_171324_("rightfrontleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.body.m_171324_("leftfrontleg").f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

		this.body.m_171324_("mouthupper_r1").f_104203_ = 0;
		this.body.m_171324_("mouthupper_r1").f_104204_ = netHeadYaw * ((float)Math.PI / 180F) / 2.0F;
		// The snout takes the same halved yaw as the head so they turn together, and its z is
		// reset to -19.95 on every call.
		this.body.m_171324_("mouthupper_r1").f_104202_ = -19.95F;

		// At sniffingTick 10 the snout y is -15 + 10 * 0.55 = -9.5. It moves back by 0.55 per tick
		// and rests at -15 once sniffingTick is 0.
		if (mob.sniffingTick > 0) {
			float translation = mob.sniffingTick;
			this.body.m_171324_("mouthupper_r1").f_104201_ = -15.0F + (translation * 0.55F);
		} else {
			this.body.m_171324_("mouthupper_r1").f_104201_ = -15.0F;
		}
	}


	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

	}


	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of();
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		// No part is returned as a head part; the whole tree is returned through body.
		return ImmutableList.of(this.body);
	}

	public void renderToBuffer(T mob, PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlayIn, float red, float green, float blue, float alpha) {
		// frame feeds the snout stretch: at sniffingTick 10, scale = 1 + 10/15 ≈ 1.667, and at 0
		// it is exactly 1.
		final float frame = mob.sniffingTick;
		matrixStack.m_85836_();
		float translate = frame / 15;
		float scale = 1 + frame / 15;

		// When f_102610_ is set, the model is shrunk by 0.35 with its own offsets; otherwise 0.75
		// is used.
		if (this.f_102610_) {
			matrixStack.m_85837_(0.0D, 0.25D + 0.25, 0.2D);
			matrixStack.m_85841_(0.35F, 0.35F, 0.35F);
			matrixStack.m_85837_(0.0D, 3D, 0.0D);

		} else {
			matrixStack.m_85837_(0.0D, 1.2D, 0.15D);
			matrixStack.m_85841_(0.75F, 0.75F, 0.75F);
			matrixStack.m_85837_(0.0D, 0.4D, 0.0D);
		}

		// Parts are drawn one at a time instead of through body, so mouthupper_r1 can be drawn
		// last after its extra transform, which then never reaches the shell, head or legs.
		this.body.m_171324_("leaves_r1").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("head").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("lefthindleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("righthindleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("rightmiddleleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("leftmiddleleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("rightfrontleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		this.body.m_171324_("leftfrontleg").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);


		// At sniffingTick 10 the offset is 0.667 * 0.4 ≈ 0.267 and the y factor is 1.667; at 0
		// both leave the snout unchanged.
		if (scale > 0) {
			float yrot = mob.f_20885_ / 360.0F;
			float xrot = mob.m_146909_() / 360.0F;
			// stretch the snout vertically while sniffing
			matrixStack.m_85837_(0, (scale-1) * 0.4F, 0);
			matrixStack.m_85841_(1,scale,1);

			this.body.m_171324_("mouthupper_r1").m_104306_(matrixStack, buffer, packedLight, packedOverlayIn, red, green, blue, alpha);
		}
		// Pops the state pushed at the top, undoing the size and snout transforms before the
		// caller continues.
		matrixStack.m_85849_();
	}
}
