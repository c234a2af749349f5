package transition

/**
 * Marker for the state an animation is in: TargetState (a from/to pair) and EnterExitState
 * (Enter or Exit). AnimationController takes its state type from these.
 */
public interface AnimationState
