/*
 * Holds two reusable composable lambdas that take a LazyItemScope, so they can serve as lazy list
 * item content. Each lambda first checks its changed flags and may skip its whole group. Otherwise
 * it wraps its content in trace start and end calls, which run only while tracing is active. The
 * first lambda emits one thick horizontal divider. The second builds a full-width, horizontally
 * centered column node by hand and places a thin padded divider and a partial loading indicator
 * inside it.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import divider.DividerSize
import divider.DividerType
import kr.co.valrazo.designsystem.component.divider.ValrazoDividerKt
import kr.co.valrazo.designsystem.component.partialloading.PartialLoadingKt

/**
 * Keeps each lambda as a single shared instance created with a fixed key, so every use refers to
 * the same object.
 */
object VoteDetailComposables {
    // Lazy list item: a thick horizontal divider.
    var thickDividerLambda = composableLambdaInstance(
        key = -1207177153,
        tracked = false,
        block = { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                // Reached only when the masked changed bits equal 0x10 and the composer is
                // skipping; the whole group is skipped and no divider is emitted.
                composer.skipToGroupEnd()
            } else {
                // Tracing is checked both before and after the content, so a start event gets a
                // matching end event only while tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1207177153,
                        changed,
                        -1,
                        "kr.co.dralero.valrazo.presentation.community.vote.view.ComposableSingletons${'$'}VoteDetailActivityKt.lambda-1.<anonymous> (VoteDetailActivity.kt:448)"
                    )
                }
                // Passes null as the modifier, so the divider gets no extra layout modifier from
                // this item.
                ValrazoDividerKt.ValrazoDivider(
                    DividerSize.THICK,
                    DividerType.HORIZONTAL,
                    null,
                    composer,
                    0x36,
                    0x4,
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            Unit
        },
    )

    // Lazy list item: a padded thin divider above a partial loading indicator, stacked in a column.
    var thinLoadingLambda = composableLambdaInstance(
        key = 503573091,
        tracked = false,
        block = { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 0x10 && composer.skipping) {
                // The skip path returns right away, so none of the node building below runs for a
                // skipped item.
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        503573091,
                        changed,
                        -1,
                        "kr.co.dralero.valrazo.presentation.community.vote.view.ComposableSingletons${'$'}VoteDetailActivityKt.lambda-2.<anonymous> (VoteDetailActivity.kt:508)"
                    )
                }
                // The bare Modifier is kept apart so the divider's padding starts fresh instead of
                // inheriting fillMaxWidth.
                val modifier = Modifier
                val fillMaxWidthModifier = modifier.fillMaxWidth()
                val centerHorizontally = Alignment.CenterHorizontally
                // Children stack from the top and are centered across the full width given by
                // fillMaxWidth.
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 0x30)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val localMap = composer.currentCompositionLocalMap
                // Resolves the fillMaxWidth modifier against this composer before it is set on the
                // node.
                val materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidthModifier)
                val uiNodeCompanion = ComposeUiNode.Companion
                val factory = uiNodeCompanion.Constructor
                // Create or reuse the layout node, then apply its measure policy, locals, key hash and modifier.
                if (composer.applier !is Applier<*>) {
                    // Stops the composition when the current applier is not an Applier, before any
                    // node is started.
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new node is built from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, uiNodeCompanion.SetMeasurePolicy)
                updater.set(localMap, uiNodeCompanion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = uiNodeCompanion.SetCompositeKeyHash
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered one, so recompositions with an unchanged hash skip this update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializeModifier, uiNodeCompanion.SetModifier)
                val columnScopeInstance = ColumnScopeInstance
                // Emitted between startReusableNode and endNode, so the divider and then the
                // loader become children of the column in that order.
                ValrazoDividerKt.ValrazoDivider(
                    DividerSize.THIN,
                    DividerType.HORIZONTAL,
                    modifier.padding(horizontal = 20.dp),
                    composer,
                    0x1b6,
                    0x0,
                )
                // Called with 0.0f and null as its first two arguments.
                PartialLoadingKt.PartialLoading(0.0f, null, composer, 0x0, 0x3)
                // Must pair with startReusableNode above to close the column node after its
                // children.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }
        },
    )
}
