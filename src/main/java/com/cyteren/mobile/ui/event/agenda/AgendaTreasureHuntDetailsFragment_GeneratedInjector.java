/*
 * Declares the hook through which dependencies are injected into
 * AgendaTreasureHuntDetailsFragment.
 */
package com.cyteren.mobile.ui.event.agenda;

public interface AgendaTreasureHuntDetailsFragment_GeneratedInjector {
  void injectAgendaTreasureHuntDetailsFragment(AgendaTreasureHuntDetailsFragment fragment);
}
