/*
 * Spreads ConnectionTasks over a list of WorkerQueues: submit sets the task to WAITING and offers
 * it to the queue with the fewest tasks, whose worker thread later calls runTask. The constructor
 * creates one queue and ensureQueues adds more. When synchronous is true, submit runs the task on
 * the caller's thread instead.
 */
package tom.siweiyouxi.hia.net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskDispatcher {
	private List queues;
	private boolean synchronous = false;

    public TaskDispatcher() {
		super();
		queues = new ArrayList();
		ensureQueues(1);
    }

    private WorkerQueue selectQueue(){
		WorkerQueue selected = null;
		for(Iterator itr = queues.iterator(); itr.hasNext();){
			WorkerQueue current = (WorkerQueue)itr.next();
			// Cancelled tasks are purged before sizes are compared, so they don't count against a
			// queue.
			current.removeCancelled();
			if(selected == null){
				selected = current;
			}else{
				// Strict less-than keeps the earlier queue on a tie; for example, sizes 2, 1, 1
				// select the second queue.
				if(current.size() < selected.size()){
					selected = current;
				}
			}
		}
		return selected;
	}
	
	final boolean runTask(ConnectionTask task){
		return task.doRequest();
	}
	
	/**
	 * Only grows the list; a count at or below the current size does nothing.
	 */
	public void ensureQueues(int count){
		int size = queues.size();
		if(size < count){
			int diff = count - size;
			for(int i = 0; i < diff; i++){
				WorkerQueue queue = new WorkerQueue(this);
				queues.add(queue);
			}
		}
	}
	
	public void submit(ConnectionTask task){ 
		// WAITING is set before queuing because workers only run tasks in that status; the
		// listener is notified if this changes the status.
		task.setStatus(ConnectionTask.WAITING);
		if(synchronous){
			runTask(task);
		}else{
			WorkerQueue queue = selectQueue();
			if(queue != null){
				queue.offerTask(task);
			}
		}
	}
	
}
