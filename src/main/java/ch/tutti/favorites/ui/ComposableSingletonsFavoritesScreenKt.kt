package ch.tutti.favorites.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * INTERNAL compiler implementation details. Do not reference.
 * Composable singleton wrapper class for Compose runtime key purposes.
 */
internal object `ComposableSingletons$FavoritesScreenKt` {
  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
    key = -699143921,
    tracked = false,
  ) { `$composer`: Composer?,
      `$changed`: Int ->
  } as (Composer, Int) -> Unit

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_2: Function4<SwipeRefreshState, Dp, Composer, Int, Unit> = composableLambdaInstance(
    key = 1120537386,
    tracked = false,
  ) { swipeState: SwipeRefreshState,
      offset: Dp,
      composer: Composer?,
      _: Int ->
  } as Function4<SwipeRefreshState, Dp, Composer, Int, Unit>

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1388161098,
    tracked = false,
  ) { `$this$AnimatedVisibility`: AnimatedVisibilityScope,
      composer: Composer?,
      _: Int ->
  } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_4: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
    key = -1975783507,
    tracked = false,
  ) { `$this$AnimatedVisibility`: AnimatedVisibilityScope,
      composer: Composer?,
      _: Int ->
  } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
    key = 2049847672,
    tracked = false,
  ) { `$this$items`: LazyItemScope,
      composer: Composer?,
      _: Int ->
  } as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(
    key = -676835514,
    tracked = false,
  ) { `$composer`: Composer?,
      `$changed`: Int ->
  } as (Composer, Int) -> Unit

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
    key = -2115109117,
    tracked = false,
  ) { `$composer`: Composer?,
      `$changed`: Int ->
  } as (Composer, Int) -> Unit

  /**
   * INTERNAL compiler implementation details. Do not reference.
   * These values are utilized by Compose Runtime for key purposes.
   * In other words, consider them used and do not attempt to remove the variable
   * corresponding to a composable lambda.
   */
  internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
    key = 100604234,
    tracked = false,
  ) { `$composer`: Composer?,
      `$changed`: Int ->
  } as (Composer, Int) -> Unit
}
