package org.mozilla.experiments.nimbus.internal
