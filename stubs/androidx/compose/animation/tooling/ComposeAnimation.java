// Stand-in for Compose's animation tooling (androidx.compose.animation:animation-tooling-internal, not
// served by the registry): the type of an animation that preview tools inspect; the only caller
// names the type alone.
package androidx.compose.animation.tooling;

public interface ComposeAnimation {
}
