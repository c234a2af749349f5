// Stand-in for a Kakao Tiara log section the tree lacks (com.kakao.tiara.data.ViewImpContent; Tiara is not served
// by the registry): TiaraLog only names the type, and no log is ever sent here.
package com.kakao.tiara.data;

public class ViewImpContent {
}
