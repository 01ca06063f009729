/*
 * Declares the hook through which dependencies are injected into AgendaSessionDetailsFragment.
 */
package com.cyteren.mobile.ui.event.agenda;

public interface AgendaSessionDetailsFragment_GeneratedInjector {
  void injectAgendaSessionDetailsFragment(AgendaSessionDetailsFragment fragment);
}
