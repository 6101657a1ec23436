/*
 * Wires a ValrazoPlusContentPolicy with a BeautyOnReadUsecase, two intent creators, a
 * CoroutineDispatcher and a MainTabNavigator. Each method is a single field assignment with no
 * return value, so the policy ends up holding the last value passed to each setter, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CreateValraZoPlusIntent;
import app.intent.CreateValrazoPlusContentIntent;
import app.intent.MainTabNavigator;
import kotlinx.coroutines.CoroutineDispatcher;
import usecases.BeautyOnReadUsecase;

/**
 * Five setters mirroring DeepLinkDetailInjector, each writing one ValrazoPlusContentPolicy field,
 * so call order is free.
 */
public abstract class DeepLinkProfileInjector {
  /**
   * A null policy argument throws NullPointerException; a null usecase is simply stored.
   */
  public static void bindProfileTarget(ValrazoPlusContentPolicy valrazoPlusContentPolicy,
      BeautyOnReadUsecase beautyOnReadUsecase) {
    valrazoPlusContentPolicy.beautyOnReadUsecase = beautyOnReadUsecase;
  }

  public static void bindProfileSource(ValrazoPlusContentPolicy valrazoPlusContentPolicy,
      CreateValraZoPlusIntent createValraZoPlusIntent) {
    valrazoPlusContentPolicy.createValraZoPlusIntent = createValraZoPlusIntent;
  }

  public static void bindProfileHost(ValrazoPlusContentPolicy valrazoPlusContentPolicy,
      CreateValrazoPlusContentIntent createValrazoPlusContentIntent) {
    valrazoPlusContentPolicy.createValrazoPlusContentIntent = createValrazoPlusContentIntent;
  }

  /**
   * Stores the CoroutineDispatcher as ioDispatcher with no null check.
   */
  public static void bindProfileScope(ValrazoPlusContentPolicy valrazoPlusContentPolicy, CoroutineDispatcher dispatcher) {
    valrazoPlusContentPolicy.ioDispatcher = dispatcher;
  }

  /**
   * Other injectors here also write fields named mainIntent, but each write lands only on the
   * policy object passed in.
   */
  public static void bindProfileState(ValrazoPlusContentPolicy valrazoPlusContentPolicy,
      MainTabNavigator navigator) {
    valrazoPlusContentPolicy.mainIntent = navigator;
  }
}
