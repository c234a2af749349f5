// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.parser.
// define.Rule; the SDK, io.airbridge:sdk-android, is not served): the type of a parsing rule that
// @RuleWith names; the tree names the type alone.
package co.ab180.airbridge.core.common.parser.define;

public interface Rule<T> {
}
