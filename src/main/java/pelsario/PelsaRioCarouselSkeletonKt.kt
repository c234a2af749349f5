/*
 * Builds a loading placeholder for a carousel out of blocks filled with the R.color.ddp_skeleton
 * color: one title bar of width 180, then two cards, each a thumbnail sized by the
 * beta_tester_thumbnail dimensions above bars of width 70 and 100, then a spacing_50 gap.
 * PelsaRioCarouselSkeleton builds the whole tree and calls the private TextSkeleton for every bar,
 * while PelsaRioCarouselSkeletonPreview only calls it with a prepared modifier. All three
 * functions follow one pattern. They fold the caller's changed and defaults masks into dirtyBits,
 * run the body only when composableState.m agrees, and attach a lambda that calls the same
 * function again with changed or 1.
 */
package pelsario

import androidx.compose.foundation.layout.c8_2
import androidx.compose.foundation.layout.j7_2
import androidx.compose.foundation.layout.n7_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.p6_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.z7_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.foundation.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.a9_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.t0_2
import androidx.compose.runtime.u5
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.h2_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.unit.i_2
import com.dordedor.zigzag.R
import e1.f_2

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun PelsaRioCarouselSkeleton(modifier:Modifier?,composer:Composer?,changed:Int,defaults:Int){
var modifierPart:Modifier?=modifier
var dirtyBits:Int=changed
val composableState:Composer=composer!!.U(639845967)
// When bit 0 of defaults is set, the caller left modifier out, so bits 6 are set and the body
// later swaps in Modifier. Otherwise, if changed holds nothing under mask 6,
// composableState.G(modifierPart) picks 4 or 2.
if((defaults and 1)!=0){
dirtyBits=dirtyBits or 6
}else if((changed and 6)==0){
dirtyBits=dirtyBits or if(composableState.G(modifierPart))4 else 2
}
// Example: the preview passes changed 6 and defaults 0, so dirtyBits stays 6. Then 6 and 3 gives
// 2, so the first argument is false and the second is 0.
if(composableState.m((dirtyBits and 3)!=2,dirtyBits and 1)){
if((defaults and 1)!=0){
modifierPart=Modifier
}
// The same key 639845967 given to composableState.U is passed to t0_2.R here, and each R call is
// paired with the t0_2.Q call at the end of the body.
if(t0_2.H()){
t0_2.R(639845967,dirtyBits,-1,"com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester.ui.PelsaRioCarouselSkeleton (PelsaRioCarouselSkeleton.kt:28)")
}
// Outer column: title placeholder, a row of cards, bottom spacing
val modifierIv=p6_2.v(z7_2.F(z7_2.h(modifierPart,0.0f,1,null),null,false,3,null),f_2.b(R.dimen.spacing_16,composableState,6),0.0f,0.0f,0.0f,14,null)
val arrangementIv=s_2.a
val startIv=arrangementIv.y()
val alignmentIv=e_2.a
// The outer block's measure value uses the y() and u() members of s_2.a and e_2.a, and the row
// below uses their w() members.
val mcpIv=o0_2.b(startIv,alignmentIv.u(),composableState,0)
val cplIv1=b0_2.l(composableState,0).hashCode()
val cp1Iv1=composableState.p()
val mergedModifierIv1=m_2.n(composableState,modifierIv)
val factoryIv1=g_2.C0
val typeIv1=factoryIv1.b()
// This null check on composableState.V(), followed by u() and then u0 or q, opens each of the four
// blocks in this function the same way.
if(composableState.V()==null){
b0_2.r()
}
composableState.u()
if(composableState.S()){
composableState.u0(typeIv1)
}else{
composableState.q()
}
// Five a9_2 writes go through the factory's f, h, c, a and g slots. The hash from b0_2.l goes
// through c with a9_2.i, the only slot that uses i rather than o.
var localIv1:Composer=a9_2.d(composableState)
a9_2.o(localIv1,mcpIv,factoryIv1.f())
a9_2.o(localIv1,cp1Iv1,factoryIv1.h())
a9_2.i(localIv1,cplIv1,factoryIv1.c())
a9_2.l(localIv1,factoryIv1.a())
a9_2.o(localIv1,mergedModifierIv1,factoryIv1.g())
val receiverIv=s0_2.a
// changed 48 tells TextSkeleton that width needs no check, and defaults 0 makes it keep the
// spacing_18 modifier given here.
TextSkeleton(p6_2.t(Modifier,0.0f,f_2.b(R.dimen.spacing_18,composableState,6),1,null),i_2.g(180f),composableState,48,0)
val mcpIv1=j7_2.e(arrangementIv.w(),alignmentIv.w(),composableState,0)
val cplIv2=b0_2.l(composableState,0).hashCode()
val cp1Iv2=composableState.p()
val mergedModifierIv2=m_2.n(composableState,Modifier)
val factoryIv2=g_2.C0
val typeIv2=factoryIv2.b()
if(composableState.V()==null){
b0_2.r()
}
composableState.u()
if(composableState.S()){
composableState.u0(typeIv2)
}else{
composableState.q()
}
localIv1=a9_2.d(composableState)
a9_2.o(localIv1,mcpIv1,factoryIv2.f())
a9_2.o(localIv1,cp1Iv2,factoryIv2.h())
a9_2.i(localIv1,cplIv2,factoryIv2.c())
a9_2.l(localIv1,factoryIv2.a())
a9_2.o(localIv1,mergedModifierIv2,factoryIv2.g())
val receiverIv2=n7_2.a
var indexIv2=0
// composableState.H is called once before the loop and composableState.D once after it, so both
// iterations fall between them.
composableState.H(-1540749178)
// Two placeholder cards, each a thumbnail above two text lines
while(indexIv2<2){
val modifierIv2=p6_2.v(Modifier,0.0f,0.0f,f_2.b(R.dimen.spacing_2,composableState,6),0.0f,11,null)
val arrangementIv1=s_2.a
val startIv1=arrangementIv1.y()
val alignmentIv1=e_2.a
val mcpIv3=o0_2.b(startIv1,alignmentIv1.u(),composableState,0)
val cplIv3=b0_2.l(composableState,0).hashCode()
val cp1Iv3=composableState.p()
val mergedModifierIv3=m_2.n(composableState,modifierIv2)
val factoryIv3=g_2.C0
val typeIv3=factoryIv3.b()
if(composableState.V()==null){
b0_2.r()
}
composableState.u()
if(composableState.S()){
composableState.u0(typeIv3)
}else{
composableState.q()
}
val localIv3=a9_2.d(composableState)
a9_2.o(localIv3,mcpIv3,factoryIv3.f())
a9_2.o(localIv3,cp1Iv3,factoryIv3.h())
a9_2.i(localIv3,cplIv3,factoryIv3.c())
a9_2.l(localIv3,factoryIv3.a())
a9_2.o(localIv3,mergedModifierIv3,factoryIv3.g())
val receiverIv3=s0_2.a
// The thumbnail's size comes from the beta_tester_thumbnail_width and beta_tester_thumbnail_height
// resources, and spacing_12 is passed to p6_2.t first.
val modifierIv5=z7_2.B(p6_2.t(Modifier,0.0f,f_2.b(R.dimen.spacing_12,composableState,6),1,null),f_2.b(R.dimen.beta_tester_thumbnail_width,composableState,6))
val modifierIv3=z7_2.i(modifierIv5,f_2.b(R.dimen.beta_tester_thumbnail_height,composableState,6))
androidx.compose.foundation.layout.b0_2.b(x_2.d(modifierIv3,e1.a_2.a(R.color.ddp_skeleton,composableState,6),null,2,null),composableState,0)
val arrangementIv2=s_2.a
val startIv2=arrangementIv2.y()
val alignmentIv2=e_2.a
val mcpIv4=o0_2.b(startIv2,alignmentIv2.u(),composableState,0)
val cplIv4=b0_2.l(composableState,0).hashCode()
val cp1Iv4=composableState.p()
val mergedModifierIv4=m_2.n(composableState,Modifier)
val factoryIv4=g_2.C0
val typeIv4=factoryIv4.b()
if(composableState.V()==null){
b0_2.r()
}
composableState.u()
if(composableState.S()){
composableState.u0(typeIv4)
}else{
composableState.q()
}
val localIv4=a9_2.d(composableState)
a9_2.o(localIv4,mcpIv4,factoryIv4.f())
a9_2.o(localIv4,cp1Iv4,factoryIv4.h())
a9_2.i(localIv4,cplIv4,factoryIv4.c())
a9_2.l(localIv4,factoryIv4.a())
a9_2.o(localIv4,mergedModifierIv4,factoryIv4.g())
// defaults 1 makes TextSkeleton replace the null modifier with Modifier, so both lower bars use
// only their widths.
TextSkeleton(null,i_2.g(70f),composableState,48,1)
c8_2.a(z7_2.i(Modifier,f_2.b(R.dimen.spacing_6,composableState,6)),composableState,0)
TextSkeleton(null,i_2.g(100f),composableState,48,1)
// The two t() calls balance the u() calls of the text block and the card block, newest first. The
// t() calls after the loop balance the row and the outer block, so every u() has a matching t().
composableState.t()
composableState.t()
indexIv2+=1
}
composableState.D()
composableState.t()
c8_2.a(z7_2.i(Modifier,f_2.b(R.dimen.spacing_50,composableState,6)),composableState,0)
composableState.t()
if(t0_2.H()){
t0_2.Q()
}
}else{
composableState.y()
}
// The lambda is attached only when W() returns non-null. It re-calls with modifierPart, which may
// already be the substituted Modifier, together with the original defaults.
val endRestartGroup=composableState.W()
if(endRestartGroup!=null){
endRestartGroup.a { nextComposer, _ ->
PelsaRioCarouselSkeleton(modifierPart,nextComposer,u5.a(changed or 1),defaults)
}
}}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@n1.e_2
fun PelsaRioCarouselSkeletonPreview(composer:Composer?,changed:Int){
val composableState:Composer=composer!!.U(-490370108)
// The preview has no parameters of its own, so only changed != 0 and changed and 1 are passed to
// m.
if(composableState.m(changed!=0,changed and 1)){
if(t0_2.H()){
t0_2.R(-490370108,changed,-1,"com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester.ui.PelsaRioCarouselSkeletonPreview (PelsaRioCarouselSkeleton.kt:77)")
}
// changed 6 with defaults 0 marks the modifier bits as already set, so composableState.G is never
// called for this modifier.
PelsaRioCarouselSkeleton(x_2.d(Modifier,h2_2.b.w(),null,2,null),composableState,6,0)
if(t0_2.H()){
t0_2.Q()
}
}else{
composableState.y()
}
val endRestartGroup=composableState.W()
if(endRestartGroup!=null){
endRestartGroup.a { nextComposer, _ ->
PelsaRioCarouselSkeletonPreview(nextComposer,u5.a(changed or 1))
}
}}

@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun TextSkeleton(modifier:Modifier?,width:Float,composer:Composer,changed:Int,defaults:Int){
var modifierPart:Modifier?=modifier
var dirtyBits:Int=changed
val composableState:Composer=composer.U(811986555)
val defaultBitMask:Int=defaults and 1
if(defaultBitMask!=0){
dirtyBits=dirtyBits or 6
}else if((changed and 6)==0){
dirtyBits=dirtyBits or if(composableState.G(modifierPart))4 else 2
}
// Width gets its own bits under mask 0x30. It is checked with composableState.L only when the
// caller left those bits clear, adding 32 or 16.
if((changed and 0x30)==0){
dirtyBits=dirtyBits or if(composableState.L(width))32 else 16
}
// Example: changed 48 with defaults 0 gives 50 or 52. 50 and 0x13 is 18, so the first argument is
// false, while 52 gives 16, so it is true. With defaults 1, dirtyBits is 54, and 54 and 0x13 is
// 18.
if(composableState.m((dirtyBits and 0x13)!=18,dirtyBits and 1)){
if(defaultBitMask!=0){
modifierPart=Modifier
}
if(t0_2.H()){
t0_2.R(811986555,dirtyBits,-1,"com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester.ui.TextSkeleton (PelsaRioCarouselSkeleton.kt:66)")
}
// Rounded placeholder bar of a fixed height
val modifierIv=z7_2.B(z7_2.i(modifierPart,i_2.g(14f)),width)
// Both the color and the corner_radius_2 shape are resolved from resources on every run of the
// body. x_2.c receives them together with the modifier.
val colorIv=e1.a_2.a(R.color.ddp_skeleton,composableState,6)
val shapeIv=o_2.h(f_2.b(R.dimen.corner_radius_2,composableState,6))
androidx.compose.foundation.layout.b0_2.b(x_2.c(modifierIv,colorIv,shapeIv),composableState,0)
if(t0_2.H()){
t0_2.Q()
}
}else{
composableState.y()
}
val endRestartGroup=composableState.W()
if(endRestartGroup!=null){
endRestartGroup.a { nextComposer, _ ->
TextSkeleton(modifierPart,width,nextComposer,u5.a(changed or 1),defaults)
}
}}
