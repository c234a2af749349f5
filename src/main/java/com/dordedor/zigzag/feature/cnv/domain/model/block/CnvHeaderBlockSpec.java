/*
 * Marker contract for header blocks; it adds nothing to CnvBlockSpec.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block;

import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec;

public interface CnvHeaderBlockSpec extends CnvBlockSpec {
}
