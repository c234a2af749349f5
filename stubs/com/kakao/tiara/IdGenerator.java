// Stand-in for a Kakao Tiara class the tree lacks (com.kakao.tiara.IdGenerator; Tiara is not served):
// makes a new random id for a session or device.
package com.kakao.tiara;

import java.util.UUID;

final class IdGenerator {
    private IdGenerator() {
    }

    static String generateId() {
        return UUID.randomUUID().toString();
    }
}
