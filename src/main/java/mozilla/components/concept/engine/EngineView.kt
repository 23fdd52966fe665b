package mozilla.components.concept.engine

/**
 * The view that renders web content for an engine session.
 */
interface EngineView
