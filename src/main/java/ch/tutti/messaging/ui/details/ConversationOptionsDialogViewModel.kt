package ch.tutti.messaging.ui.details
