/*
 * Builds a tree of path matchers, each node optionally carrying a suspend action, and resolves a
 * list of path segments against it. parse queues the segments and starts at the root, whose own
 * matcher is never tested. Each segment is matched against the current node's children, recursing
 * into the match. The node reached when the segments run out is returned, or null if some segment
 * fits no child.
 */
package com.dordedor.zigzag.presentation.deep_link

import app.analytics.PageName
import com.dordedor.zigzag.util.PageRoute
import java.util.LinkedList
import java.util.Queue

class DeepLinkParsingTree(rootData: Node.Data) {
    val root = Node(rootData)

    data class Node(
        val pathNodeData: Data,
        val children: HashSet<Node> = HashSet()
    ) {
        data class Data(
            val pathNode: PathNode,
            val action: (suspend (DeepLinkHandleActionParams) -> Unit)?
        ) {
            sealed class PathNode {
                class PathSet(val set: Set<String>) : PathNode() {
                    class Builder {
                        val paths = mutableSetOf<String>()

                        fun addDeepLinkPath(deepLinkPath: PageRoute): Builder = apply {
                            paths.add(deepLinkPath.path)
                        }

                        fun addScene(scene: PageName): Builder = apply {
                            paths.add(scene.toString())
                        }

                        fun build(): PathSet {
                            return PathSet(paths)
                        }
                    }

                    override fun matches(path: String): Boolean {
                        return path in set
                    }
                }

                class ExactPath(val value: String) : PathNode() {
                    override fun matches(path: String): Boolean {
                        return path == value
                    }
                }

                /**
                 * Empty never matches a segment directly; matchPath picks it only as a fallback
                 * wildcard.
                 */
                object Empty : PathNode() {
                    override fun matches(path: String): Boolean {
                        return false
                    }
                }

                abstract fun matches(path: String): Boolean
            }
        }

        fun addPathSet(
            pathSetBuilder: Data.PathNode.PathSet.Builder,
            action: (suspend (DeepLinkHandleActionParams) -> Unit)? = null
        ): Node {
            return addChild(Data(pathSetBuilder.build(), action))
        }

        fun addPathNode(pathNode: Data.PathNode, action: (suspend (DeepLinkHandleActionParams) -> Unit)? = null): Node {
            return addChild(Data(pathNode, action))
        }

        // The new child is returned, so calls can be chained on it to add deeper levels.
        fun addChild(data: Data): Node {
            val newNode = Node(data)
            children.add(newNode)
            return newNode
        }

        fun addDeepLinkPath(deepLinkPath: PageRoute, action: (suspend (DeepLinkHandleActionParams) -> Unit)? = null): Node {
            return addPathNode(Data.PathNode.ExactPath(deepLinkPath.path), action)
        }

        fun addScene(scene: PageName, action: (suspend (DeepLinkHandleActionParams) -> Unit)? = null): Node {
            return addPathNode(Data.PathNode.ExactPath(scene.toString()), action)
        }
    }

    private fun resolveNode(node: Node, queue: Queue<String>): Node? {
        return if (queue.isNotEmpty()) {
            matchPath(queue, node)
        } else {
            node
        }
    }

    private fun matchPath(queue: Queue<String>, node: Node): Node? {
        // Removing the head here means parse with an empty list returns null, not the root.
        val headValue = queue.poll() ?: return null

        // find takes the first matching child in HashSet order, and only that child is tried. It
        // gets a copy of the queue, so the remaining segments stay intact for the Empty fallback
        // if that branch fails.
        val resolved =
            node.children.find { it.pathNodeData.pathNode.matches(headValue) }?.let { pathNode: Node ->
                resolveNode(pathNode, LinkedList(queue))
            }

        if (resolved != null) return resolved

        // Fall back to an Empty child, which consumes the segment as a wildcard
        val resolvedEmptyPathNode =
            node.children.find { it.pathNodeData.pathNode is Node.Data.PathNode.Empty }?.let { emptyPathNode ->
                resolveNode(emptyPathNode, queue)
            }

        // Null when neither a matching child nor an Empty child resolves the rest of the path.
        return resolvedEmptyPathNode
    }

    fun parse(paths: List<String>): Node? {
        val queue: Queue<String> = LinkedList(paths)

        return matchPath(queue, root)
    }
}
