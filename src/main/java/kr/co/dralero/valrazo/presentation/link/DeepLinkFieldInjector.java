/*
 * Static setters that fill LinkNavigator's injected fields, ten in all, one per method. Each is a
 * bare assignment, so calling a setter again replaces the earlier value and null is accepted.
 */
package kr.co.dralero.valrazo.presentation.link;

import app.intent.CategoryNavigator;
import app.intent.MainTabNavigator;
import app.intent.ReportNavigator;
import app.intent.ReviewNavigator;

import java.util.Set;

import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase;
import repository.SetRepository;
import tracking.Tracker;

public abstract class DeepLinkFieldInjector {
  public static void injectUserUseCase(LinkNavigator target, GetUserUseCase userUseCase) {
    target.userUseCase = userUseCase;
  }

  public static void injectMainTabNavigator(LinkNavigator target, MainTabNavigator mainTabNavigator) {
    target.mainTabNavigator = mainTabNavigator;
  }

  public static void injectReviewNavigator(LinkNavigator target, ReviewNavigator reviewNavigator) {
    target.reviewNavigator = reviewNavigator;
  }

  public static void injectCategoryNavigator(LinkNavigator target, CategoryNavigator categoryNavigator) {
    target.categoryNavigator = categoryNavigator;
  }

  public static void injectSetRepository(LinkNavigator target, SetRepository setRepository) {
    target.setRepository = setRepository;
  }

  public static void injectTracker(LinkNavigator target, Tracker tracker) {
    target.tracker = tracker;
  }

  public static void injectReportNavigator(LinkNavigator target, ReportNavigator reportNavigator) {
    target.reportNavigator = reportNavigator;
  }

  /**
   * LinkRouter is the one dependency that comes from this same package.
   */
  public static void injectLinkRouter(LinkNavigator target, LinkRouter linkRouter) {
    target.linkRouter = linkRouter;
  }

  /**
   * The default URL string is stored as given; null or empty is not rejected here.
   */
  public static void injectDefaultUrl(LinkNavigator target, String defaultUrl) {
    target.defaultUrl = defaultUrl;
  }

  /**
   * Takes a raw Set, so element types are unchecked here; the reference itself is stored, so later
   * changes to that set show through the field.
   */
  public static void injectSchemes(LinkNavigator target, Set schemes) {
    target.schemes = schemes;
  }
}
