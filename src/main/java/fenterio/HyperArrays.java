/*
 * Empty class carrying only the code-generation marker annotation.
 */
package fenterio;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays {
}
