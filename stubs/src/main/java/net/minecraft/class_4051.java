// Stand-in for Minecraft 1.16.5 TargetPredicate (intermediary class_4051): which living entities one may pick as a target.
package net.minecraft;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public class class_4051 {
	private double baseMaxDistance = -1.0D;
	private Predicate<class_1309> predicate;

	public class_4051 method_18418(double distance) {
		this.baseMaxDistance = distance;
		return this;
	}

	/** includeTeammates, includeInvulnerable, ignoreEntityTargetRules: the stand-in has no teams, invulnerability or target rules to check. */
	public class_4051 method_18421() {
		return this;
	}

	public class_4051 method_18417() {
		return this;
	}

	public class_4051 method_18423() {
		return this;
	}

	public class_4051 method_18420(@Nullable Predicate<class_1309> predicate) {
		this.predicate = predicate;
		return this;
	}

	public boolean method_18419(@Nullable class_1309 base, class_1309 target) {
		if (base == target || !target.method_5805() || (predicate != null && !predicate.test(target))) {
			return false;
		}
		// Plain radius; the game scales it by the target's attack distance factor and checks line
		// of sight.
		return base == null || baseMaxDistance < 0.0D || base.method_5858(target) <= baseMaxDistance * baseMaxDistance;
	}
}
