/*
 * Wires five dependencies into a ValrazoPlusCommentDeepLinkPolicy: a BeautyOnReadUsecase, two
 * intent creators, a CoroutineDispatcher and a MainTabNavigator. Each static method is a plain
 * field assignment with no checks and no return value, so the policy holds exactly the last value
 * passed to each setter, null included. Until a setter has run, its field keeps whatever value the
 * policy already had.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CreateValraZoPlusIntent;
import app.intent.CreateValrazoPlusContentIntent;
import app.intent.MainTabNavigator;
import kotlinx.coroutines.CoroutineDispatcher;
import usecases.BeautyOnReadUsecase;

/**
 * Each bind method sets one distinct ValrazoPlusCommentDeepLinkPolicy field, so calling them in any
 * order gives the same result.
 */
public abstract class DeepLinkDetailInjector {
  /**
   * Writes beautyOnReadUsecase; a null policy argument throws NullPointerException before anything
   * is stored.
   */
  public static void bindDetailTarget(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy,
      BeautyOnReadUsecase beautyOnReadUsecase) {
    valrazoPlusCommentDeepLinkPolicy.beautyOnReadUsecase = beautyOnReadUsecase;
  }

  /**
   * DeepLinkProfileInjector writes a field with this same name on ValrazoPlusContentPolicy, but
   * the two policies are separate objects, so neither write affects the other.
   */
  public static void bindDetailSource(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy,
      CreateValraZoPlusIntent createValraZoPlusIntent) {
    valrazoPlusCommentDeepLinkPolicy.createValraZoPlusIntent = createValraZoPlusIntent;
  }

  public static void bindDetailHost(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy,
      CreateValrazoPlusContentIntent createValrazoPlusContentIntent) {
    valrazoPlusCommentDeepLinkPolicy.createValrazoPlusContentIntent = createValrazoPlusContentIntent;
  }

  /**
   * There is no null check, so a null CoroutineDispatcher is kept as ioDispatcher.
   */
  public static void bindDetailScope(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy,
      CoroutineDispatcher dispatcher) {
    valrazoPlusCommentDeepLinkPolicy.ioDispatcher = dispatcher;
  }

  public static void bindDetailState(ValrazoPlusCommentDeepLinkPolicy valrazoPlusCommentDeepLinkPolicy,
      MainTabNavigator navigator) {
    valrazoPlusCommentDeepLinkPolicy.mainIntent = navigator;
  }
}
