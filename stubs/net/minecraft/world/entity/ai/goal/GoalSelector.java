// Stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// One goal runs at a time: the first by priority that can run (plain stand-in for flag locks).
public class GoalSelector {
	private record WrappedGoal(int priority, Goal goal) {}

	private final List<WrappedGoal> goals = new ArrayList<>();
	private Goal running;

	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}

	public void tick() {
		Goal next = null;
		for (WrappedGoal wrapped : goals) {
			Goal goal = wrapped.goal();
			if (goal == running ? goal.canContinueToUse() : goal.canUse()) {
				next = goal;
				break;
			}
		}
		if (next != running) {
			if (running != null) running.stop();
			running = next;
			if (next != null) next.start();
		}
		if (running != null) running.tick();
	}
}
